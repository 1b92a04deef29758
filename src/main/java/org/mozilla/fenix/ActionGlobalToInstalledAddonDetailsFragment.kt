/*
 * Carries an Addon as the only argument of the global action to the installed add-on details
 * screen. `arguments` stores it in a new Bundle on each read, and equals, hashCode and toString
 * all go through the addon's own implementations.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mozilla.components.feature.addons.Addon

internal class ActionGlobalToInstalledAddonDetailsFragment(
    private val addon: Addon,
) : NavDirections {
    override val actionId: Int = R.id.action_global_to_installedAddonDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Addon's class decides the branch, the same way for every instance. Whichever
            // interface matches, the value is put under the "addon" key; if neither matches, the
            // getter throws before any bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
                result.putParcelable("addon", this.addon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
                result.putSerializable("addon", this.addon as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${Addon::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalToInstalledAddonDetailsFragment =
            other as ActionGlobalToInstalledAddonDetailsFragment
        return if (this.addon != that.addon) false else true
    }

    override fun hashCode(): Int = this.addon.hashCode()

    override fun toString(): String =
        "ActionGlobalToInstalledAddonDetailsFragment(addon=${this.addon})"
}
