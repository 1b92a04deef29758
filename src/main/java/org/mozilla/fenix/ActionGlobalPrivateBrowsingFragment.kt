/*
 * Navigation action to the private browsing settings screen, with an optional preference key to
 * scroll to that defaults to null.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

internal class ActionGlobalPrivateBrowsingFragment(
    private val preferenceToScrollTo: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_global_privateBrowsingFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalPrivateBrowsingFragment) return false
        return true
    }

    override val arguments: Bundle
        get() {
            // A null key is still written, as a null string under preference_to_scroll_to, so the
            // entry is always present in the Bundle.
            return bundleOf("preference_to_scroll_to" to this.preferenceToScrollTo)
        }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionGlobalPrivateBrowsingFragment(preferenceToScrollTo=$preferenceToScrollTo)"
    }
}
