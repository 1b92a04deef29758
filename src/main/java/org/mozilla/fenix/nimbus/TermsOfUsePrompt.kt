/*
 * Exposes a prompt's settings (a content option, drag-to-dismiss, an enabled flag and a maximum
 * display count) read from Nimbus Variables, falling back to Defaults whenever a lookup returns
 * null. Each property is resolved once on first access and then cached by lazy. toJSONObject reads
 * all four and writes them back under the same hyphenated keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class TermsOfUsePrompt(
    val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val contentOption: TermsOfUsePromptContentOption,
        val enableDragToDismiss: Boolean = true,
        val enabled: Boolean = false,
        val maxDisplayCount: Int = 2,
    )

    val _defaults = Defaults(
        contentOption = TermsOfUsePromptContentOption.VALUE_0,
    )
    val contentOption: TermsOfUsePromptContentOption by lazy {
        /**
         * The fallback rebuilds the key form from the default enum name, so VALUE_0 becomes
         * "value-0" before it is handed to create.
         */
        TermsOfUsePromptContentOption.create(
            _variables.getString(
                "content-option"
            ) ?: _defaults.contentOption.name.lowercase().replace('_', '-')
        )
    }
    val enableDragToDismiss: Boolean by lazy {
        _variables.getBool("enable-drag-to-dismiss") ?: _defaults.enableDragToDismiss
    }
    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }
    val maxDisplayCount: Int by lazy {
        _variables.getInt("max-display-count") ?: _defaults.maxDisplayCount
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "content-option" to when (contentOption) {
                    // These strings match the lowercase, hyphenated form that the contentOption
                    // fallback builds from enum names.
                    TermsOfUsePromptContentOption.VALUE_0 -> "value-0"
                    TermsOfUsePromptContentOption.VALUE_1 -> "value-1"
                    TermsOfUsePromptContentOption.VALUE_2 -> "value-2"
                },
                "enable-drag-to-dismiss" to enableDragToDismiss,
                "enabled" to enabled,
                "max-display-count" to maxDisplayCount,
            )
        )
    }
}
