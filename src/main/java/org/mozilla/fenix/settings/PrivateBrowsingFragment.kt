package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The private browsing settings screen, a destination of the navigation graph.
 */
class PrivateBrowsingFragment : Fragment()
