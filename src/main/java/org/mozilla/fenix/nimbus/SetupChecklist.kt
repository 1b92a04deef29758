package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Configuration for the Setup Checklist
 */
class SetupChecklist(variables: Variables) : FMLFeatureInterface {
    // Backing field for the Variables used
    private val _variables = variables

    // Backing field for the defaults
    private val _defaults: Defaults = Defaults(
        setupChecklistType = SetupChecklistType.COLLECTION_1,
    )

    /**
     * If true, the Setup Checklist is shown (default: false)
     */
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * The type of setup checklist to show (default: `collection-1`)
     */
    val setupChecklistType: SetupChecklistType by lazy {
        // A value not in enumMap gives null inside let, so an unknown string falls back to the
        // default just like a missing key.
        this._variables.getString("setup-checklist-type")?.let { value ->
            SetupChecklistType.enumMap[value]
        } ?: this._defaults.setupChecklistType
    }

    /**
     * Generated class for defining a snapshot of experimental parameters provided by Nimbus.
     */
    data class Defaults(
        val enabled: Boolean = false,
        val setupChecklistType: SetupChecklistType,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "enabled" to enabled,
            "setup-checklist-type" to when (setupChecklistType) {
                /**
                 * The when has no else branch, so a new variant needs a branch here. These strings
                 * must match the enumMap keys to round-trip.
                 */
                SetupChecklistType.COLLECTION_1 -> "collection-1"

                SetupChecklistType.COLLECTION_2 -> "collection-2"
            },
        ),
    )
}
