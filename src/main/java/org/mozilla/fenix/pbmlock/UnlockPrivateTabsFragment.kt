package org.mozilla.fenix.pbmlock

import androidx.fragment.app.Fragment

/**
 * The screen that unlocks the private tabs, a destination of the navigation graph.
 */
class UnlockPrivateTabsFragment : Fragment()
