/*
 * Wraps a NavigationOrigin as the only argument for the global action to the private tabs unlock
 * screen; equals, hashCode and toString are defined on that value.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.pbmlock.NavigationOrigin

internal class ActionGlobalUnlockPrivateTabsFragment(
    private val navigationOrigin: NavigationOrigin,
) : NavDirections {
    override val actionId: Int = R.id.action_global_unlockPrivateTabsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable. Because the check is made on the class,
            // the same branch is taken for every instance, and a type with neither interface makes
            // each read of `arguments` throw.
            if (Parcelable::class.java.isAssignableFrom(NavigationOrigin::class.java)) {
                result.putParcelable("navigationOrigin", this.navigationOrigin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationOrigin::class.java)) {
                result.putSerializable("navigationOrigin", this.navigationOrigin as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${NavigationOrigin::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalUnlockPrivateTabsFragment = other as ActionGlobalUnlockPrivateTabsFragment
        return if (this.navigationOrigin !== that.navigationOrigin) false else true
    }

    /**
     * hashCode delegates to the origin, so instances built from the same origin object hash alike.
     */
    override fun hashCode(): Int = this.navigationOrigin.hashCode()

    override fun toString(): String {
        return "ActionGlobalUnlockPrivateTabsFragment(navigationOrigin=${this.navigationOrigin})"
    }
}
