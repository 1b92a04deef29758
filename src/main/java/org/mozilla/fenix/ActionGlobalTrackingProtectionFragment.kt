/*
 * Navigation value for the tracking protection destination, holding one optional preference key
 * that is passed through the bundle and drives equality, hashing and printing.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

private class ActionGlobalTrackingProtectionFragment(
    private val preferenceToScrollTo: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_global_trackingProtectionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null value is still written, so the key is always present in the bundle.
            result.putString("preference_to_scroll_to", this.preferenceToScrollTo)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalTrackingProtectionFragment =
            other as ActionGlobalTrackingProtectionFragment
        return if (this.preferenceToScrollTo != that.preferenceToScrollTo) false else true
    }

    /**
     * A null preference hashes to 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int = this.preferenceToScrollTo?.hashCode() ?: 0

    override fun toString(): String {
        return "ActionGlobalTrackingProtectionFragment(preferenceToScrollTo=${this.preferenceToScrollTo})"
    }
}
