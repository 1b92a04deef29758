package org.mozilla.fenix.addons

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

/**
 * The options page of an add-on, a destination of the navigation graph: it reads its arguments
 * through [AddonInternalSettingsFragmentArgs].
 */
class AddonInternalSettingsFragment : Fragment() {
    val args by navArgs<AddonInternalSettingsFragmentArgs>()
}
