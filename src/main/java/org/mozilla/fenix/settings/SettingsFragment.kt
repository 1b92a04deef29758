package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

/**
 * The settings screen, a destination of the navigation graph: it reads its arguments through
 * [SettingsFragmentArgs].
 */
class SettingsFragment : Fragment() {
    val args by navArgs<SettingsFragmentArgs>()
}
