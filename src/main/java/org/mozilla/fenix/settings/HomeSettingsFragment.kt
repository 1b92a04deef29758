package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The homepage settings screen, a destination of the navigation graph.
 */
class HomeSettingsFragment : Fragment()
