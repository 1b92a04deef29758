/*
 * Carries an optional session id to the browser destination under action_global_browser; a null id
 * is passed through as a null string argument and takes part in equality like any other value.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalBrowser(
  public val activeSessionId: String?,
): NavDirections {
  public override val actionId: Int = R.id.action_global_browser

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("activeSessionId", this.activeSessionId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalBrowser

    if (activeSessionId != other.activeSessionId) return false

    return true
  }

  /**
   * Kotlin's nullable hashCode extension yields 0 for a null id, which matches equals treating two
   * null ids as equal.
   */
  public override fun hashCode(): Int = activeSessionId.hashCode()

  public override fun toString(): String =
      "ActionGlobalBrowser(activeSessionId=$activeSessionId)"
}
