package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature to drive the default browser prompt.
 */
class DefaultBrowserPrompt(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = DefaultBrowserPrompt.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val coldStartsBetweenPrompts: Int = 4,
        val daysBetweenPrompts: Int = 14,
        val enabled: Boolean = true,
        val maxPromptsShown: Int = 3,
    )

    /**
     * The number of cold starts between prompts.
     */
    val coldStartsBetweenPrompts: Int by lazy {
        // Ints are not range-checked here, so a zero or negative count from an experiment passes
        // straight through.
        _variables.getInt("coldStartsBetweenPrompts") ?: _defaults.coldStartsBetweenPrompts
    }
    /**
     * The number of days between prompts.
     */
    val daysBetweenPrompts: Int by lazy {
        _variables.getInt("daysBetweenPrompts") ?: _defaults.daysBetweenPrompts
    }
    /**
     * Enables the default browser prompt.
     */
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * The maximum number of times the prompt can be shown.
     */
    val maxPromptsShown: Int by lazy {
        // Each variable falls back on its own, so an experiment may override just some of them.
        _variables.getInt("maxPromptsShown") ?: _defaults.maxPromptsShown
    }
    /**
     * Serializes resolved values, defaults included; keys must match the variable names read
     * above.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "coldStartsBetweenPrompts" to coldStartsBetweenPrompts,
                   "daysBetweenPrompts" to daysBetweenPrompts,
                   "enabled" to enabled,
                   "maxPromptsShown" to maxPromptsShown))
}
