/*
 * Resolves in-app message fields from a Variables source, using a Defaults record as the fallback.
 * Each public property is computed lazily on first read. It takes the value under its hyphenated
 * key and, when that lookup yields null, uses the matching default. Text fields are turned into
 * Strings through variables.context. Merging builds a new instance that keeps this object's
 * variables but swaps in another instance's defaults. toJSONObject reads every property, so it
 * forces all of the lazy lookups at once.
 */
package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences
import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface
import org.mozilla.experiments.nimbus.internal.mergeWith

/**
 * Message content read from feature variables, falling back to the given defaults
 * for any value the variables do not provide.
 */
class MessageData private constructor(
    private val variables: Variables,
    private val prefs: SharedPreferences? = null,
    private val defaults: Defaults,
) : FMLObjectInterface {

    /**
     * Packs the underscore-prefixed arguments into a Defaults record, so the fallback values come
     * only from these parameters. With no arguments at all, action falls back to "OPEN_URL", style
     * to "DEFAULT" and surface to "homescreen".
     */
    constructor(
        variables: Variables = NullVariables.instance,
        prefs: SharedPreferences? = null,
        _action: String = "OPEN_URL",
        _actionParams: Map<String, String> = mapOf(),
        _buttonLabel: StringHolder? = null,
        _excludeIfAny: List<String> = emptyList(),
        _experiment: String? = null,
        _isControl: Boolean = false,
        _microsurveyConfig: MicrosurveyConfig? = null,
        _style: String = "DEFAULT",
        _surface: String = "homescreen",
        _text: StringHolder = StringHolder(null, ""),
        _title: StringHolder? = null,
        _triggerIfAll: List<String> = emptyList(),
    ) : this(
        variables,
        prefs,
        Defaults(
            _action,
            _actionParams,
            _buttonLabel,
            _excludeIfAny,
            _experiment,
            _isControl,
            _microsurveyConfig,
            _style,
            _surface,
            _text,
            _title,
            _triggerIfAll,
        ),
    )

    /**
     * Text fields are kept as StringHolder rather than String, so they are resolved against the
     * variables' context only when the matching property is read.
     */
    data class Defaults(
        val action: String,
        val actionParams: Map<String, String>,
        val buttonLabel: StringHolder?,
        val excludeIfAny: List<String>,
        val experiment: String?,
        val isControl: Boolean,
        val microsurveyConfig: MicrosurveyConfig?,
        val style: String,
        val surface: String,
        val text: StringHolder,
        val title: StringHolder?,
        val triggerIfAll: List<String>,
    )

    val action: String by lazy { variables.getString("action") ?: defaults.action }
    val actionParams: Map<String, String> by lazy {
        // When the variables provide a map, it is combined with the default map through mergeWith.
        // When they provide none, the default map is used unchanged.
        variables.getStringMap("action-params")?.mergeWith(defaults.actionParams)
            ?: defaults.actionParams
    }
    val buttonLabel: String? by lazy {
        variables.getText("button-label") ?: defaults.buttonLabel?.toString(variables.context)
    }
    val excludeIfAny: List<String> by lazy { variables.getStringList("exclude-if-any") ?: defaults.excludeIfAny }
    val experiment: String? by lazy { variables.getString("experiment") ?: defaults.experiment }
    val isControl: Boolean by lazy { variables.getBool("is-control") ?: defaults.isControl }
    /**
     * A nested Variables block is first built into a MicrosurveyConfig and then merged with the
     * default config. If the key is absent, the default is used as is, and it may be null.
     */
    val microsurveyConfig: MicrosurveyConfig? by lazy {
        variables.getVariables("microsurvey-config")?.let {
            MicrosurveyConfig.create(it)
        }?._mergeWith(defaults.microsurveyConfig) ?: defaults.microsurveyConfig
    }
    val style: String by lazy { variables.getString("style") ?: defaults.style }
    val surface: String by lazy { variables.getString("surface") ?: defaults.surface }
    val text: String by lazy { variables.getText("text") ?: defaults.text.toString(variables.context) }
    val title: String? by lazy {
        variables.getText("title") ?: defaults.title?.toString(variables.context)
    }
    val triggerIfAll: List<String> by lazy { variables.getStringList("trigger-if-all") ?: defaults.triggerIfAll }

    companion object {
        /**
         * Uses the public constructor, so every fallback is that constructor's default and prefs
         * is null.
         */
        internal fun create(variables: Variables) = MessageData(variables)

        internal fun mergeWith(
            data: MessageData,
            other: MessageData,
        ): MessageData = data._mergeWith(other)
    }

    /**
     * The result keeps this object's variables but takes other's defaults. Other's variables and
     * both objects' prefs are not carried over. A null other returns this very instance.
     */
    internal fun _mergeWith(other: MessageData?): MessageData {
        return if (other != null) {
            MessageData(
                variables = variables,
                defaults = other.defaults,
            )
        } else {
            this
        }
    }

    /**
     * The nested microsurvey config is serialized through its own toJSONObject. All other values
     * go into the map as they are resolved.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "action" to action,
                "action-params" to actionParams,
                "button-label" to buttonLabel,
                "exclude-if-any" to excludeIfAny,
                "experiment" to experiment,
                "is-control" to isControl,
                "microsurvey-config" to microsurveyConfig?.toJSONObject(),
                "style" to style,
                "surface" to surface,
                "text" to text,
                "title" to title,
                "trigger-if-all" to triggerIfAll,
            ),
        )
    }
}
