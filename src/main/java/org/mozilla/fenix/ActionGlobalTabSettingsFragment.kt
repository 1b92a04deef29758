/*
 * Navigation value for the tab settings destination; all instances carry the same single-key
 * arguments bundle.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

// The argument is ignored; preferenceToScrollTo is always null.
internal class ActionGlobalTabSettingsFragment(
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_global_tabSettingsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("preference_to_scroll_to", null)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActionGlobalTabSettingsFragment
    }

    /**
     * With no fields, every instance equals every other, so a constant hash keeps hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String {
        return "ActionGlobalTabSettingsFragment(preferenceToScrollTo=null)"
    }
}
