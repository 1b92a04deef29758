package org.mozilla.fenix.addons

import androidx.fragment.app.Fragment

/**
 * The add-ons management screen, a destination of the navigation graph.
 */
class AddonsManagementFragment : Fragment()
