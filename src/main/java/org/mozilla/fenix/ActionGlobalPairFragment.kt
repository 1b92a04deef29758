/*
 * Navigation action to the pair screen carrying only an account entry point, which also decides
 * equality and the hash.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

internal class ActionGlobalPairFragment(
    private val entrypoint: FenixFxAEntryPoint,
) : NavDirections {
    override val actionId: Int = R.id.action_global_pairFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalPairFragment) return false
        if (entrypoint != other.entrypoint) return false

        return true
    }

    @Suppress("ComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins if FenixFxAEntryPoint implements it, then Serializable, which covers
            // enum types. Otherwise each read of arguments throws UnsupportedOperationException
            // naming the class.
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
        // The entry point's own hash, so it agrees with equals comparing that one field.
        return entrypoint.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalPairFragment(entrypoint=$entrypoint)"
    }
}
