package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Configuration for the "Sent from Firefox" feature.
 */
class SentFromFirefox(variables: Variables) : FMLFeatureInterface {
    // Backing field for the Variables used
    private val _variables = variables

    // Backing field for the defaults
    private val _defaults: Defaults = Defaults(
        downloadLink = StringHolder(null, ""),
        templateMessage = StringHolder(null, ""),
    )

    /**
     * The download link for Firefox.
     */
    val downloadLink: String by lazy {
        // Resolved once and cached. Without the key, the default holder is turned into text using
        // the variables' context.
        _variables.getText("download-link") ?: _defaults.downloadLink.toString(_variables.context)
    }

    /**
     * Enable/disable the "Sent from Firefox" feature.
     */
    val enabled: Boolean by lazy {
        // An absent key means the feature is disabled.
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Enable/disable the snackbar.
     */
    val showSnackbar: Boolean by lazy {
        _variables.getBool("show-snackbar") ?: _defaults.showSnackbar
    }

    /**
     * The template for the message.
     */
    val templateMessage: String by lazy {
        // Same fallback as downloadLink. The value stays fixed after the first read.
        _variables.getText("template-message")
            ?: _defaults.templateMessage.toString(_variables.context)
    }

    /**
     * Generated class for defining a snapshot of experimental parameters provided by Nimbus.
     */
    data class Defaults(
        val downloadLink: StringHolder,
        val enabled: Boolean = false,
        val showSnackbar: Boolean = false,
        val templateMessage: StringHolder,
    )

    /**
     * Holds the resolved strings rather than the holders, so defaults appear here as text.
     */
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "download-link" to downloadLink,
            "enabled" to enabled,
            "show-snackbar" to showSnackbar,
            "template-message" to templateMessage,
        ),
    )
}
