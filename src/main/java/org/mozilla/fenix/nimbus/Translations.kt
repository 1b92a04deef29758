package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

import org.mozilla.experiments.nimbus.Variables

@SuppressWarnings(
    "LongMethod",
    "ReturnCount",
    "MaxLineLength"
)
/**
 * Seven switches, each read from `variables` under its hyphenated key; every default is true, so
 * an absent key leaves that part on.
 */
class Translations(
    variables: Variables
) : FMLFeatureInterface {
    /**
     * Kept for the lazy reads below, which run after construction, not in it.
     */
    private val _variables = variables
    private val _defaults = Defaults()

    /**
     * Used only when `getBool` gives null for a key; changing a value here changes behaviour
     * wherever the key is not set.
     */
    private data class Defaults(
        val downloadsEnabled: Boolean = true,
        val globalLangSettingsEnabled: Boolean = true,
        val globalSettingsEnabled: Boolean = true,
        val globalSiteSettingsEnabled: Boolean = true,
        val mainFlowBrowserMenuEnabled: Boolean = true,
        val mainFlowToolbarEnabled: Boolean = true,
        val pageSettingsEnabled: Boolean = true,
    )
    /**
     * Each key is read once, on first access, and cached; later reads return that first value.
     */
    val downloadsEnabled: Boolean by lazy { readDownloadsEnabled(this) }
    val globalLangSettingsEnabled: Boolean by lazy { readGlobalLangSettingsEnabled(this) }
    val globalSettingsEnabled: Boolean by lazy { readGlobalSettingsEnabled(this) }
    val globalSiteSettingsEnabled: Boolean by lazy { readGlobalSiteSettingsEnabled(this) }
    val mainFlowBrowserMenuEnabled: Boolean by lazy { readMainFlowBrowserMenuEnabled(this) }
    val mainFlowToolbarEnabled: Boolean by lazy { readMainFlowToolbarEnabled(this) }
    val pageSettingsEnabled: Boolean by lazy { readPageSettingsEnabled(this) }

    // Read out the val `downloads-enabled`, falling back to the default
    private fun readDownloadsEnabled(o: Translations): Boolean {
        // The key string must stay identical to the one in `toJSONObject`, or the JSON will report
        // a key that was never read.
        return   o._variables.getBool("downloads-enabled") ?: o._defaults.downloadsEnabled
    }
    // Read out the val `global-lang-settings-enabled`, falling back to the default
    private fun readGlobalLangSettingsEnabled(o: Translations): Boolean {
        return   o._variables.getBool("global-lang-settings-enabled") ?: o._defaults.globalLangSettingsEnabled
    }
    // Read out the val `global-settings-enabled`, falling back to the default
    private fun readGlobalSettingsEnabled(o: Translations): Boolean {
        return   o._variables.getBool("global-settings-enabled") ?: o._defaults.globalSettingsEnabled
    }
    // Read out the val `global-site-settings-enabled`, falling back to the default
    private fun readGlobalSiteSettingsEnabled(o: Translations): Boolean {
        return   o._variables.getBool("global-site-settings-enabled") ?: o._defaults.globalSiteSettingsEnabled
    }
    // Read out the val `main-flow-browser-menu-enabled`, falling back to the default
    private fun readMainFlowBrowserMenuEnabled(o: Translations): Boolean {
        return   o._variables.getBool("main-flow-browser-menu-enabled") ?: o._defaults.mainFlowBrowserMenuEnabled
    }
    // Read out the val `main-flow-toolbar-enabled`, falling back to the default
    private fun readMainFlowToolbarEnabled(o: Translations): Boolean {
        return   o._variables.getBool("main-flow-toolbar-enabled") ?: o._defaults.mainFlowToolbarEnabled
    }
    // Read out the val `page-settings-enabled`, falling back to the default
    private fun readPageSettingsEnabled(o: Translations): Boolean {
        return   o._variables.getBool("page-settings-enabled") ?: o._defaults.pageSettingsEnabled
    }

    /**
     * Building the map touches every lazy property, so this reads and caches all seven keys at
     * once. The output uses the same keys as the reads.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "downloads-enabled" to downloadsEnabled,
                "global-lang-settings-enabled" to globalLangSettingsEnabled,
                "global-settings-enabled" to globalSettingsEnabled,
                "global-site-settings-enabled" to globalSiteSettingsEnabled,
                "main-flow-browser-menu-enabled" to mainFlowBrowserMenuEnabled,
                "main-flow-toolbar-enabled" to mainFlowToolbarEnabled,
                "page-settings-enabled" to pageSettingsEnabled,
            )
        )

}
