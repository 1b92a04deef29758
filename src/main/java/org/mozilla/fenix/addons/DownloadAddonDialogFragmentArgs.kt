/*
 * Holds the download dialog's arguments and converts them to and from a Bundle, using keys that
 * match the property names. toBundle writes every field. fromBundle requires all three string keys
 * and rejects a null download URL. A missing installation source becomes MANAGER, which matches
 * the constructor default. Bad input throws IllegalArgumentException instead of returning partly
 * filled arguments.
 */
package org.mozilla.fenix.addons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mozilla.components.concept.engine.webextension.InstallationMethod

data class DownloadAddonDialogFragmentArgs(
    val addonDownloadUrl: String,
    val addonName: String?,
    val addonImageUrl: String?,
    val addonInstallationSource: InstallationMethod = InstallationMethod.MANAGER
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("addonDownloadUrl", this.addonDownloadUrl)
        result.putString("addonName", this.addonName)
        result.putString("addonImageUrl", this.addonImageUrl)
        // If InstallationMethod implements neither interface, the source is simply left out, and
        // fromBundle then falls back to MANAGER.
        if (Parcelable::class.java.isAssignableFrom(InstallationMethod::class.java)) {
            result.putParcelable("addonInstallationSource",
                    this.addonInstallationSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallationMethod::class.java)) {
            result.putSerializable("addonInstallationSource", this.addonInstallationSource as
                    Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadAddonDialogFragmentArgs {
            // The class loader is set before any read so that the installation source object can
            // be rebuilt from the Bundle.
            bundle.setClassLoader(DownloadAddonDialogFragmentArgs::class.java.classLoader)
            val __addonDownloadUrl : String?
            if (bundle.containsKey("addonDownloadUrl")) {
                // A present key holding null is rejected because the URL is non-null. addonName
                // and addonImageUrl below accept null values but still require their keys.
                __addonDownloadUrl = bundle.getString("addonDownloadUrl")
                if (__addonDownloadUrl == null) {
                    throw IllegalArgumentException("Argument \"addonDownloadUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addonDownloadUrl\" is missing and does not have an android:defaultValue")
            }
            val __addonName : String?
            if (bundle.containsKey("addonName")) {
                __addonName = bundle.getString("addonName")
            } else {
                throw IllegalArgumentException("Required argument \"addonName\" is missing and does not have an android:defaultValue")
            }
            val __addonImageUrl : String?
            if (bundle.containsKey("addonImageUrl")) {
                __addonImageUrl = bundle.getString("addonImageUrl")
            } else {
                throw IllegalArgumentException("Required argument \"addonImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __addonInstallationSource : InstallationMethod?
            if (bundle.containsKey("addonInstallationSource")) {
                if (Parcelable::class.java.isAssignableFrom(InstallationMethod::class.java) ||
                        Serializable::class.java.isAssignableFrom(InstallationMethod::class.java)) {
                    // bundle.get returns the stored object and the nullable cast accepts null, so
                    // a stored null reaches the explicit check below instead of failing the cast.
                    __addonInstallationSource =
                            bundle.get("addonInstallationSource") as InstallationMethod?
                    if (__addonInstallationSource == null) {
                        throw IllegalArgumentException("Argument \"addonInstallationSource\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(InstallationMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This applies only when the key is absent. The source is the one argument with a
                // default, so a Bundle holding only the three strings yields MANAGER.
                __addonInstallationSource = InstallationMethod.MANAGER
            }
            // For example, a Bundle with addonDownloadUrl set, addonName and addonImageUrl stored
            // as null, and no source key gives (url, null, null, MANAGER).
            return DownloadAddonDialogFragmentArgs(__addonDownloadUrl, __addonName,
                    __addonImageUrl, __addonInstallationSource)
        }
    }
}
