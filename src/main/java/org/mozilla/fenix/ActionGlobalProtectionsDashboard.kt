/*
 * File-private navigation action to the protections dashboard, carrying an optional custom tab
 * session id that defaults to null.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

private class ActionGlobalProtectionsDashboard(
    private val customTabSessionId: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_global_protections_dashboard

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalProtectionsDashboard) return false
        return true
    }

    override val arguments: Bundle
        get() {
            // The id goes into a one-entry Bundle under customTabSessionId, written as a null
            // string when no id is given.
            return bundleOf("customTabSessionId" to this.customTabSessionId)
        }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionGlobalProtectionsDashboard(customTabSessionId=$customTabSessionId)"
    }
}
