/*
 * Carries what the external app browser destination needs under
 * action_global_external_app_browser: an optional session id, an optional web app manifest URL and
 * a sandbox flag. All three go into a new Bundle each time arguments is read, and all three decide
 * equality and hashing.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalExternalAppBrowser(
  public val activeSessionId: String?,
  public val webAppManifestUrl: String?,
  public val isSandboxCustomTab: Boolean,
): NavDirections {
  public override val actionId: Int = R.id.action_global_external_app_browser

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("activeSessionId", this.activeSessionId)
      result.putString("webAppManifestUrl", this.webAppManifestUrl)
      result.putBoolean("isSandboxCustomTab", this.isSandboxCustomTab)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalExternalAppBrowser

    if (activeSessionId != other.activeSessionId) return false
    if (webAppManifestUrl != other.webAppManifestUrl) return false
    if (isSandboxCustomTab != other.isSandboxCustomTab) return false

    return true
  }

  public override fun hashCode(): Int {
    // The nullable extension gives 0 for a null id, so no elvis is needed here, while the next
    // line spells it out.
    var result = activeSessionId.hashCode()
    result = 31 * result + (webAppManifestUrl?.hashCode() ?: 0)
    // Boolean hashes are 1231 for true and 1237 for false, so two nulls and false give 31 * (31 *
    // 0 + 0) + 1237 = 1237.
    result = 31 * result + isSandboxCustomTab.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalExternalAppBrowser(activeSessionId=$activeSessionId, webAppManifestUrl=$webAppManifestUrl, isSandboxCustomTab=$isSandboxCustomTab)"
}
