/*
 * Navigation action to the tab history dialog, carrying an optional active session id.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalTabHistoryDialogFragment(
    private val activeSessionId: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_global_tabHistoryDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalTabHistoryDialogFragment) return false
        if (activeSessionId != other.activeSessionId) return false

        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still written, as a null string under activeSessionId.
            result.putString("activeSessionId", this.activeSessionId)
            return result
        }

    override fun hashCode(): Int {
        // Null ids hash to 0, so two actions with no session id compare equal and hash the same.
        return activeSessionId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionGlobalTabHistoryDialogFragment(activeSessionId=$activeSessionId)"
    }
}
