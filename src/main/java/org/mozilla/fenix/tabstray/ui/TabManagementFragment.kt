package org.mozilla.fenix.tabstray.ui

import androidx.fragment.app.Fragment

/**
 * The tab manager, a destination of the navigation graph.
 */
class TabManagementFragment : Fragment()
