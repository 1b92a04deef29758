/*
 * Wraps a Surface as the only argument for navigating to the terms of use dialog, and compares,
 * hashes and prints instances by that value.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.termsofuse.store.Surface

internal class ActionGlobalTermsOfUseDialog(
    private val surface: Surface,
) : NavDirections {
    override val actionId: Int = R.id.action_global_terms_of_use_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable branch is tried first, so a type implementing both interfaces is
            // stored as Parcelable. A type implementing neither makes every read of `arguments`
            // throw UnsupportedOperationException instead of returning a bundle.
            if (Parcelable::class.java.isAssignableFrom(Surface::class.java)) {
                result.putParcelable("surface", this.surface as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Surface::class.java)) {
                result.putSerializable("surface", this.surface as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${Surface::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalTermsOfUseDialog = other as ActionGlobalTermsOfUseDialog
        return if (this.surface != that.surface) false else true
    }

    /**
     * Uses the surface's own hash, so two instances that equals treats as equal also hash alike.
     */
    override fun hashCode(): Int = this.surface.hashCode()

    override fun toString(): String = "ActionGlobalTermsOfUseDialog(surface=${this.surface})"
}
