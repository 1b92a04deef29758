package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The data choices settings screen, a destination of the navigation graph.
 */
class DataChoicesFragment : Fragment()
