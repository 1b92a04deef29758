/*
 * Exposes a boolean flag and a URI string from Nimbus Variables. Each is resolved lazily, once,
 * and falls back to false or an empty string when its key is absent. toJSONObject emits the
 * resolved pair.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SameDocumentNavigationOverridesLoadType(
  private val _variables: Variables
) : FMLFeatureInterface {
  private val _defaults: Defaults = Defaults(enabled = false, forceDisableUri = "")

  val enabled: Boolean by lazy {
    _variables.getBool("enabled") ?: _defaults.enabled
  }

  /**
   * A missing force-disable-uri yields the empty default rather than null, so callers always
   * receive a non-null String.
   */
  val forceDisableUri: String by lazy {
    _variables.getString("force-disable-uri") ?: _defaults.forceDisableUri
  }

  override fun toJSONObject(): JSONObject = JSONObject(mapOf(
  "enabled" to enabled,
  "force-disable-uri" to forceDisableUri))

  private data class Defaults(
    val enabled: Boolean,
    val forceDisableUri: String
  )
}
