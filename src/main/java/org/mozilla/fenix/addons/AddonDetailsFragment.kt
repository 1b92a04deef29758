package org.mozilla.fenix.addons

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

/**
 * The details screen of an add-on, a destination of the navigation graph: it reads its arguments
 * through [AddonDetailsFragmentArgs].
 */
class AddonDetailsFragment : Fragment() {
    val args by navArgs<AddonDetailsFragmentArgs>()
}
