package org.mozilla.fenix.settings.account

import androidx.fragment.app.Fragment

/**
 * The account settings screen, a destination of the navigation graph.
 */
class AccountSettingsFragment : Fragment()
