package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The screen that pairs a device with the account, a destination of the navigation graph.
 */
class PairFragment : Fragment()
