/*
 * Navigation action to the settings screen, passing an optional preference key to scroll to and a
 * flag that defaults to false.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalSettingsFragment(
    private val preferenceToScrollTo: String? = null,
    private val searchInProgress: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_global_settingsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalSettingsFragment) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both values are always written: the key as a possibly null string under
            // preference_to_scroll_to, and the flag under search_in_progress.
            result.putString("preference_to_scroll_to", this.preferenceToScrollTo)
            result.putBoolean("search_in_progress", this.searchInProgress)
            return result
        }

    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "ActionGlobalSettingsFragment(preferenceToScrollTo=$preferenceToScrollTo, " +
            "searchInProgress=$searchInProgress)"
    }
}
