/*
 * Carries an Addon to the add-on details destination under action_global_addonDetailsFragment.
 * Reading arguments builds a new Bundle each time, storing the add-on as Parcelable or
 * Serializable depending on its class. Equality and hashing compare only the add-on.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mozilla.components.feature.addons.Addon

internal class ActionGlobalAddonDetailsFragment(
  public val addon: Addon,
): NavDirections {
  public override val actionId: Int = R.id.action_global_addonDetailsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch depends on the Addon class itself, so it is the same for every instance;
      // Parcelable is checked first.
      if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
        result.putParcelable("addon", this.addon as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
        result.putSerializable("addon", this.addon as Serializable)
      } else {
        // This throws from the arguments getter, not the constructor, so a bad type fails only at
        // navigation time.
        throw UnsupportedOperationException(Addon::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalAddonDetailsFragment

    if (addon != other.addon) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = addon.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalAddonDetailsFragment(addon=$addon)"
}
