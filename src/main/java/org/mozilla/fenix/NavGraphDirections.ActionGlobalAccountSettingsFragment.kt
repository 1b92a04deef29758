/*
 * Describes a navigation to the account settings destination through
 * action_global_accountSettingsFragment; with no fields, every instance is equal, hashes to 0 and
 * passes the same bundle.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalAccountSettingsFragment(): NavDirections {
  public override val actionId: Int = R.id.action_global_accountSettingsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The scroll key is always present but null, so the destination gets no preference to jump
      // to.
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
      "ActionGlobalAccountSettingsFragment(preferenceToScrollTo=${null})"
}
