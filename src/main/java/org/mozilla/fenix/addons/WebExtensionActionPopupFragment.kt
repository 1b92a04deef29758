package org.mozilla.fenix.addons

import androidx.fragment.app.Fragment

/**
 * The popup of an add-on's toolbar action, a destination of the navigation graph.
 */
class WebExtensionActionPopupFragment : Fragment()
