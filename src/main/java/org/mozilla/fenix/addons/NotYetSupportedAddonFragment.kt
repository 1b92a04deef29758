package org.mozilla.fenix.addons

import androidx.fragment.app.Fragment

/**
 * The screen of add-ons that are not yet supported, a destination of the navigation graph.
 */
class NotYetSupportedAddonFragment : Fragment()
