package org.mozilla.fenix.tabgroups.flow

import androidx.fragment.app.Fragment

/**
 * The tab group flow, a destination of the navigation graph.
 */
class TabGroupFlowFragment : Fragment()
