package org.mozilla.fenix.settings.account

import androidx.fragment.app.Fragment

/**
 * The screen that shows a problem with the account, a destination of the navigation graph.
 */
class AccountProblemFragment : Fragment()
