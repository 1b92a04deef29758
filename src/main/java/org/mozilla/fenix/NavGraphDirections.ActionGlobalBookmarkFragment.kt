/*
 * Carries a root identifier to the bookmark list destination under action_global_bookmarkFragment;
 * the bundle, equality, hashing and toString all depend only on currentRoot.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalBookmarkFragment(
  public val currentRoot: String,
): NavDirections {
  public override val actionId: Int = R.id.action_global_bookmarkFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A new Bundle is built on every read of arguments, so callers may change the result without
      // affecting this object.
      result.putString("currentRoot", this.currentRoot)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalBookmarkFragment

    if (currentRoot != other.currentRoot) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = currentRoot.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalBookmarkFragment(currentRoot=$currentRoot)"
}
