package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The customization settings screen, a destination of the navigation graph.
 */
class CustomizationFragment : Fragment()
