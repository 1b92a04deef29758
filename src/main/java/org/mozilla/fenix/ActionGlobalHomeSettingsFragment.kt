/*
 * Navigation action to the home settings screen, carrying an optional preference key to scroll to.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

internal class ActionGlobalHomeSettingsFragment(
    private val preferenceToScrollTo: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_global_homeSettingsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalHomeSettingsFragment) return false
        return true
    }

    override val arguments: Bundle
        get() {
            // bundleOf puts the pair in a one-entry Bundle. A null preferenceToScrollTo is still
            // stored, as a null string under preference_to_scroll_to.
            return bundleOf("preference_to_scroll_to" to this.preferenceToScrollTo)
        }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionGlobalHomeSettingsFragment(preferenceToScrollTo=$preferenceToScrollTo)"
    }
}
