/*
 * Rebuilds the internal settings screen's navigation arguments from a Bundle by reading three
 * string keys in a fixed order. The first key found missing raises IllegalArgumentException, and
 * no object is built.
 */
package org.mozilla.fenix.addons

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AddonInternalSettingsFragmentArgs(
  public val optionsPageUrl: String?,
  public val webExtensionName: String?,
  public val webExtensionId: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddonInternalSettingsFragmentArgs {
      bundle.classLoader = AddonInternalSettingsFragmentArgs::class.java.classLoader
      val __optionsPageUrl : String?
      if (bundle.containsKey("optionsPageUrl")) {
        // The key must be present but may hold null, which is kept as a null field;
        // "webExtensionName" below follows the same rule.
        __optionsPageUrl = bundle.getString("optionsPageUrl")
      } else {
        throw IllegalArgumentException("Required argument \"optionsPageUrl\" is missing and does not have an android:defaultValue")
      }
      val __webExtensionName : String?
      if (bundle.containsKey("webExtensionName")) {
        __webExtensionName = bundle.getString("webExtensionName")
      } else {
        throw IllegalArgumentException("Required argument \"webExtensionName\" is missing and does not have an android:defaultValue")
      }
      // This is nullable so that a stored null can be rejected below before it reaches the
      // non-null constructor parameter.
      val __webExtensionId : String?
      if (bundle.containsKey("webExtensionId")) {
        __webExtensionId = bundle.getString("webExtensionId")
        if (__webExtensionId == null) {
          throw IllegalArgumentException("Argument \"webExtensionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webExtensionId\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle with all three keys where only "optionsPageUrl" holds null yields
      // args whose optionsPageUrl is null.
      return AddonInternalSettingsFragmentArgs(__optionsPageUrl, __webExtensionName, __webExtensionId)
    }
  }
}
