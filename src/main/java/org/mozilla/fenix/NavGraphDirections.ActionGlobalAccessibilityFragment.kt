/*
 * Describes a navigation to the accessibility destination through
 * action_global_accessibilityFragment, with a fixed argument bundle; since it carries no fields,
 * all instances are equal and hash to 0.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalAccessibilityFragment(): NavDirections {
  public override val actionId: Int = R.id.action_global_accessibilityFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key is written with a literal null, so the destination finds the key present but with
      // no preference to scroll to.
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
      "ActionGlobalAccessibilityFragment(preferenceToScrollTo=${null})"
}
