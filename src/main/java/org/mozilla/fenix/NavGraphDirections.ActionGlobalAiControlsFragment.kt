/*
 * Describes a navigation to the AI controls destination through action_global_aiControlsFragment,
 * with no fields, so all instances are equal, hash to 0, and send a null scroll preference.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalAiControlsFragment(): NavDirections {
  public override val actionId: Int = R.id.action_global_aiControlsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("preference_to_scroll_to", null)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    return true
  }

  public override fun hashCode(): Int = 0

  public override fun toString(): String =
      "ActionGlobalAiControlsFragment(preferenceToScrollTo=${null})"
}
