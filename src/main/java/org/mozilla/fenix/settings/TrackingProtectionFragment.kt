package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The tracking protection settings screen, a destination of the navigation graph.
 */
class TrackingProtectionFragment : Fragment()
