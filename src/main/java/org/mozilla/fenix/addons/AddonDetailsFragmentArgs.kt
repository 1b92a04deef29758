/*
 * Rebuilds the add-on details screen's navigation argument from a Bundle and requires a non-null
 * Addon stored under the "addon" key.
 */
package org.mozilla.fenix.addons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mozilla.components.feature.addons.Addon

public data class AddonDetailsFragmentArgs(
  public val addon: Addon
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddonDetailsFragmentArgs {
      // Pointing the bundle at this class's loader lets it resolve the Addon class when it reads
      // the stored value.
      bundle.classLoader = AddonDetailsFragmentArgs::class.java.classLoader
      val __addon : Addon?
      if (bundle.containsKey("addon")) {
        // This tests the Addon class itself, not the stored value, so it gives the same result on
        // every call; when it fails, an UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Addon::class.java) ||
            Serializable::class.java.isAssignableFrom(Addon::class.java)) {
          __addon = bundle.get("addon") as Addon?
        } else {
          throw UnsupportedOperationException(Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__addon == null) {
          throw IllegalArgumentException("Argument \"addon\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addon\" is missing and does not have an android:defaultValue")
      }
      return AddonDetailsFragmentArgs(__addon)
    }
  }
}
