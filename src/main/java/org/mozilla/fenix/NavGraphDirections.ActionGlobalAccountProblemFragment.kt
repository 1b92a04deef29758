/*
 * Carries a FenixFxAEntryPoint to the account problem destination under
 * action_global_accountProblemFragment. The arguments getter builds a new Bundle on each read and
 * picks Parcelable or Serializable storage from the entry point's class. Equality, hashing and
 * toString depend only on the entry point.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

internal class ActionGlobalAccountProblemFragment(
  public val entrypoint: FenixFxAEntryPoint,
): NavDirections {
  public override val actionId: Int = R.id.action_global_accountProblemFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test looks at the declared class, not the runtime value, so every instance takes the
      // same branch; Parcelable wins when the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
        result.putParcelable("entrypoint", this.entrypoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
        result.putSerializable("entrypoint", this.entrypoint as Serializable)
      } else {
        // Reached only when the class implements neither interface, and then only when arguments
        // is read, not at construction.
        throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalAccountProblemFragment

    if (entrypoint != other.entrypoint) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = entrypoint.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalAccountProblemFragment(entrypoint=$entrypoint)"
}
