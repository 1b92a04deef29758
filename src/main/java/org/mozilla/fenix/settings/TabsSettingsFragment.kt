package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The tabs settings screen, a destination of the navigation graph.
 */
class TabsSettingsFragment : Fragment()
