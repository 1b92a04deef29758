/*
 * Builds the navigation action to the IP protection screen from an account entry point and a flag
 * for whether to start the auth flow. arguments turns both into a new Bundle on each read, and
 * equals and hashCode use both fields.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

internal class ActionGlobalIpProtectionFragment(
    private val entrypoint: FenixFxAEntryPoint,
    private val startAuthFlow: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_global_IpProtectionFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalIpProtectionFragment) return false
        if (entrypoint != other.entrypoint) return false
        if (startAuthFlow != other.startAuthFlow) return false

        return true
    }

    @Suppress("ComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("start_auth_flow", this.startAuthFlow)
            // The entry point is stored as Parcelable if FenixFxAEntryPoint implements it,
            // otherwise as Serializable. Kotlin enums are Serializable through java.lang.Enum, so
            // an enum without Parcelable takes the second branch. A type that is neither makes
            // reading arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                result.putParcelable("entrypoint", this.entrypoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                result.putSerializable("entrypoint", this.entrypoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FenixFxAEntryPoint::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun hashCode(): Int {
        // With startAuthFlow true, the result is 31 * entrypoint.hashCode() + 1231.
        var result = entrypoint.hashCode()
        result = 31 * result + startAuthFlow.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalIpProtectionFragment(entrypoint=$entrypoint, startAuthFlow=$startAuthFlow)"
    }
}
