package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The accessibility settings screen, a destination of the navigation graph.
 */
class AccessibilityFragment : Fragment()
