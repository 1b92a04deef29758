package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * @param variables The variables source: this is used to populate the object.
 * @param prefs The (optional) `SharedPreferences` to use for persisting values across restarts. If
 * omitted, then persistence is disabled.
 * @param ordering The order in which to show the answer, 0 indexed.
 * @param text The label of the answer that the user interacts with.
 */
class MicrosurveyAnswer private constructor(
    
    private val _variables: Variables,
    
    private val _prefs: SharedPreferences?,
    
    private val _defaults: Defaults
    
) : FMLObjectInterface {
    /**
     * Java callers get one overload per omitted trailing parameter, so ordering 0 and an empty
     * label apply to them as well.
     */
    @JvmOverloads
    constructor(
        variables: Variables = NullVariables.instance,
        preferences: SharedPreferences? = null,
        ordering: Int = 0,
        text: StringHolder = StringHolder(null, "")
    ) : this(
        variables,
        preferences,
        Defaults(
            ordering,
            text
        )
    )

    
    /**
     * The order in which to show the answer, 0 indexed.
     */
    val ordering: Int by lazy {
        _variables.getInt("ordering")
            ?: _defaults.ordering
    }
    
    /**
     * The label of the answer that the user interacts with.
     */
    val text: String by lazy {
        // The default StringHolder is resolved against the variables' context only when no "text"
        // variable is set, and the result is then cached for this instance.
        _variables.getText("text")
            ?: _defaults.text.toString(_variables.context)
    }

    // Values used when a variable is not set.
    data class Defaults(
        val ordering: Int,
        val text: StringHolder,
    )

    
    // Method to support merging defaults.
    internal fun _mergeWith(defaults: MicrosurveyAnswer?): MicrosurveyAnswer {
        /**
         * Keeps this object's variables and adopts the argument's defaults, so only unset fields
         * change. Preferences are dropped, and a null argument returns this unchanged.
         */
        return defaults?.let { overrides ->
            MicrosurveyAnswer(
                _variables,
                null,
                overrides._defaults
            )
        } ?: this
    }
    

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "ordering" to ordering,
            "text" to text
        ))
    }
    
    companion object {
        internal fun create(variables: Variables): MicrosurveyAnswer {
            return MicrosurveyAnswer(variables)
        }
        // Method to support merging defaults.
        internal fun mergeWith(defaults: MicrosurveyAnswer, overrides: MicrosurveyAnswer): MicrosurveyAnswer {
            // The first argument supplies the variables; the second supplies the fallback values.
            return defaults._mergeWith(overrides)
        }
    }
}
