/*
 * Resolves four Nimbus variables for search parameters: two string maps, a boolean and a string.
 * Each is computed lazily on first access from Variables, with fallbacks held in Defaults.
 * toJSONObject reads all four, forcing them to resolve, and emits them under their variable keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mergeWith

class SearchExtraParams(
  private val _variables: Variables
) : FMLFeatureInterface {
  /**
   * The no-argument constructor reads from NullVariables.instance instead of caller-supplied
   * variables.
   */
  constructor() : this(_variables = NullVariables.instance)

  private val _defaults: Defaults = Defaults(
    channelId = mapOf(),
    enabled = false,
    featureEnabler = mapOf(),
    searchEngine = ""
  )

  val channelId: Map<String, String> by lazy {
    // A channel-id map that is present goes through mergeWith with the default; an absent one
    // falls back to the empty default map, so the result is never null.
    _variables.getStringMap("channel-id")?.mergeWith(_defaults.channelId) ?: _defaults.channelId }

  val enabled: Boolean by lazy {
    _variables.getBool("enabled") ?: _defaults.enabled }

  val featureEnabler: Map<String, String> by lazy {
    _variables.getStringMap("feature-enabler")?.mergeWith(_defaults.featureEnabler) ?: _defaults.featureEnabler }

  val searchEngine: String by lazy {
    _variables.getString("search-engine") ?: _defaults.searchEngine }

  override fun toJSONObject(): JSONObject = JSONObject(mapOf(
  "channel-id" to channelId,
  "enabled" to enabled,
  "feature-enabler" to featureEnabler,
  "search-engine" to searchEngine))

  private data class Defaults(
    val channelId: Map<String, String>,
    val enabled: Boolean,
    val featureEnabler: Map<String, String>,
    val searchEngine: String
  )
}
