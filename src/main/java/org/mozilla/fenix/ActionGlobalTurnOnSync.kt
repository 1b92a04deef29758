/*
 * Holds a FenixFxAEntryPoint and stores it as the only argument of the turn-on-sync action;
 * equals, hashCode and toString each use that one field.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

internal class ActionGlobalTurnOnSync(
    private val entrypoint: FenixFxAEntryPoint,
) : NavDirections {
    override val actionId: Int = R.id.action_global_turn_on_sync

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so a caller can change the one it gets without
            // affecting later reads.
            val result = Bundle()
            // If FenixFxAEntryPoint is an enum without Parcelable support, the Serializable branch
            // takes it. A type with neither interface makes each read of `arguments` throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                result.putParcelable("entrypoint", this.entrypoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                result.putSerializable("entrypoint", this.entrypoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${FenixFxAEntryPoint::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalTurnOnSync = other as ActionGlobalTurnOnSync
        return if (this.entrypoint !== that.entrypoint) false else true
    }

    override fun hashCode(): Int = this.entrypoint.hashCode()

    override fun toString(): String = "ActionGlobalTurnOnSync(entrypoint=${this.entrypoint})"
}
