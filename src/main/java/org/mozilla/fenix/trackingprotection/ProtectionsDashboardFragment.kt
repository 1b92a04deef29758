package org.mozilla.fenix.trackingprotection

import androidx.fragment.app.Fragment

/**
 * The protections dashboard, a destination of the navigation graph.
 */
class ProtectionsDashboardFragment : Fragment()
