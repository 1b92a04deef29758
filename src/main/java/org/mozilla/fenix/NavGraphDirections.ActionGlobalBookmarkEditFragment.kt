/*
 * Carries the GUID of a bookmark to the bookmark edit destination under
 * action_global_bookmarkEditFragment. The bundle pairs that GUID with a snackbar padding flag that
 * is fixed at true, so only guidToEdit varies between instances.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalBookmarkEditFragment(
  public val guidToEdit: String,
): NavDirections {
  public override val actionId: Int = R.id.action_global_bookmarkEditFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("guidToEdit", this.guidToEdit)
      // The padding flag is a constant, not a field, so equals can ignore it without breaking
      // consistency with hashCode.
      result.putBoolean("requiresSnackbarPaddingForToolbar", true)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalBookmarkEditFragment

    if (guidToEdit != other.guidToEdit) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = guidToEdit.hashCode()
    // Mixing in the constant keeps the hash a function of guidToEdit alone, so equal GUIDs still
    // give equal hashes.
    result = 31 * result + true.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalBookmarkEditFragment(guidToEdit=$guidToEdit, requiresSnackbarPaddingForToolbar=${true})"
}
