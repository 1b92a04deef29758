package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The AI controls settings screen, a destination of the navigation graph.
 */
class AiControlsFragment : Fragment()
