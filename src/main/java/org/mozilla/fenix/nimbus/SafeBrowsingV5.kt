/*
 * Exposes two boolean Nimbus feature variables for safe browsing. Each is read once, on first
 * access, from the supplied Variables and falls back to false when unset. toJSONObject serializes
 * the resolved values.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SafeBrowsingV5(
  private val _variables: Variables
) : FMLFeatureInterface {
  private val _defaults: Defaults = Defaults(enableV5 = false, featureEnabled = false)

  val enableV5: Boolean by lazy {
    _variables.getBool("enable-v5") ?: _defaults.enableV5 }

  val featureEnabled: Boolean by lazy {
    _variables.getBool("feature-enabled") ?: _defaults.featureEnabled }

  /**
   * Reading both lazy properties here forces them to resolve, so the JSON holds the effective
   * values, including defaults.
   */
  override fun toJSONObject(): JSONObject = JSONObject(mapOf(
  "enable-v5" to enableV5,
  "feature-enabled" to featureEnabled))

  private data class Defaults(
    val enableV5: Boolean,
    val featureEnabled: Boolean
  )
}
