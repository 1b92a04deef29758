package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * @param variables The variables source: this is used to populate the object.
 * @param prefs The (optional) `SharedPreferences` to use for persisting values across restarts. If
 * omitted, then persistence is disabled.
 * @param refreshIntervalForeground The length of time to allow between refreshes of the catalog, when the application is in the foreground.
 */
class NimbusSystem private constructor(
    
    private val _variables: Variables,
    
    private val _prefs: SharedPreferences?,
    
    private val _defaults: Defaults
    
) : FMLFeatureInterface {
    /**
     * Without variables or arguments, the interval defaults to 60.
     */
    @JvmOverloads
    constructor(
        variables: Variables = NullVariables.instance,
        preferences: SharedPreferences? = null,
        refreshIntervalForeground: Int = 60
    ) : this(
        variables,
        preferences,
        Defaults(
            refreshIntervalForeground
        )
    )

    
    /**
     * The length of time to allow between refreshes of the catalog, when the application is in the foreground.
     */
    val refreshIntervalForeground: Int by lazy {
        // The value is read once and cached. Later changes to the variables source do not reach
        // this instance.
        _variables.getInt("refresh-interval-foreground")
            ?: _defaults.refreshIntervalForeground
    }

    // Values used when a variable is not set.
    data class Defaults(
        val refreshIntervalForeground: Int,
    )

    /**
     * The output uses the same hyphenated key as the variable read above, so it mirrors the
     * feature's variable name.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "refresh-interval-foreground" to refreshIntervalForeground
        ))
    }
    
}
