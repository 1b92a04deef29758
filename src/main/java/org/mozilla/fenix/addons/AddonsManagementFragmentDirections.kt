/*
 * Describes the navigation actions that leave the add-ons management screen, each pairing a fixed
 * action id with the add-on data its destination needs. The outer class cannot be instantiated and
 * only groups the action types. Each action builds a fresh Bundle every time its arguments are
 * read, under the key "addon" or "addons".
 */
package org.mozilla.fenix.addons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mozilla.components.feature.addons.Addon
import org.mozilla.fenix.R

class AddonsManagementFragmentDirections private constructor() {
    private data class ActionAddonsManagementFragmentToAddonDetailsFragment(
        val addon: Addon
    ) : NavDirections {
        override val actionId: Int = R.id.action_addonsManagementFragment_to_addonDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle encoding is chosen at runtime by checking which interface Addon
                // implements. Parcelable wins if both apply, and if neither applies, reading the
                // arguments throws rather than returning a Bundle without the add-on.
                if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
                    result.putParcelable("addon", this.addon as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
                    result.putSerializable("addon", this.addon as Serializable)
                } else {
                    throw UnsupportedOperationException(Addon::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAddonsManagementFragmentToInstalledAddonDetails(
        val addon: Addon
    ) : NavDirections {
        override val actionId: Int = R.id.action_addonsManagementFragment_to_installedAddonDetails

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same encoding choice and key as the details action, so both
                // destinations read "addon" the same way.
                if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
                    result.putParcelable("addon", this.addon as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
                    result.putSerializable("addon", this.addon as Serializable)
                } else {
                    throw UnsupportedOperationException(Addon::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAddonsManagementFragmentToNotYetSupportedAddonFragment(
        val addons: Array<Addon>
    ) : NavDirections {
        override val actionId: Int = R.id.action_addonsManagementFragment_to_notYetSupportedAddonFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the single add-on actions, nothing is checked first: the array is cast
                // whole to Array<Parcelable>, so this relies on Addon being Parcelable. An empty
                // array is stored as it is.
                result.putParcelableArray("addons", this.addons as
                        Array<Parcelable>)
                return result
            }
    }
}
