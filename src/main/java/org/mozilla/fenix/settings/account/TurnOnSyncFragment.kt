package org.mozilla.fenix.settings.account

import androidx.fragment.app.Fragment

/**
 * The screen that turns on sync, a destination of the navigation graph.
 */
class TurnOnSyncFragment : Fragment()
