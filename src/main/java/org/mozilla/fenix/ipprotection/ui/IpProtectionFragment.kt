package org.mozilla.fenix.ipprotection.ui

import androidx.fragment.app.Fragment

/**
 * The IP protection screen, a destination of the navigation graph.
 */
class IpProtectionFragment : Fragment()
