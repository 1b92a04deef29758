package org.mozilla.fenix.addons

import androidx.fragment.app.Fragment

/**
 * The details screen of an installed add-on, a destination of the navigation graph.
 */
class InstalledAddonDetailsFragment : Fragment()
