package org.mozilla.fenix.settings.trustpanel

import androidx.fragment.app.Fragment

/**
 * The trust panel of a page, a destination of the navigation graph.
 */
class TrustPanelFragment : Fragment()
