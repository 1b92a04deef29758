/*
 * Carries an optional preference key to the customization destination under
 * action_global_customizationFragment; unlike the fixed variants, the scroll key here takes the
 * caller's value.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalCustomizationFragment(
  public val preferenceToScrollTo: String?,
): NavDirections {
  public override val actionId: Int = R.id.action_global_customizationFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The same scroll key name that the fixed-action classes fill with null is filled here with
      // the given preference, which may also be null.
      result.putString("preference_to_scroll_to", this.preferenceToScrollTo)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalCustomizationFragment

    if (preferenceToScrollTo != other.preferenceToScrollTo) return false

    return true
  }

  /**
   * A null preference hashes to 0 through Kotlin's nullable hashCode extension.
   */
  public override fun hashCode(): Int = preferenceToScrollTo.hashCode()

  public override fun toString(): String =
      "ActionGlobalCustomizationFragment(preferenceToScrollTo=$preferenceToScrollTo)"
}
