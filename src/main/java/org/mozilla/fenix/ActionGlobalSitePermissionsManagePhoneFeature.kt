/*
 * Navigation action carrying a single PhoneFeature, which is its only Bundle argument, its
 * equality key and its hash source.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.settings.PhoneFeature

private class ActionGlobalSitePermissionsManagePhoneFeature(
    private val phoneFeature: PhoneFeature,
) : NavDirections {
    override val actionId: Int = R.id.action_global_SitePermissionsManagePhoneFeature

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalSitePermissionsManagePhoneFeature) return false
        if (phoneFeature != other.phoneFeature) return false

        return true
    }

    @Suppress("ComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle method is picked from PhoneFeature's interfaces at runtime: Parcelable
            // first, then Serializable, which any Kotlin enum satisfies. A type with neither makes
            // every read of arguments throw UnsupportedOperationException with the class name in
            // the message.
            if (Parcelable::class.java.isAssignableFrom(PhoneFeature::class.java)) {
                result.putParcelable("phoneFeature", this.phoneFeature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhoneFeature::class.java)) {
                result.putSerializable("phoneFeature", this.phoneFeature as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PhoneFeature::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun hashCode(): Int {
        // Delegates to phoneFeature.hashCode(), consistent with equals comparing only that field.
        return phoneFeature.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalSitePermissionsManagePhoneFeature(phoneFeature=$phoneFeature)"
    }
}
