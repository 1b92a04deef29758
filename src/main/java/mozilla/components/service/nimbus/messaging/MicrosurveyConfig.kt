package mozilla.components.service.nimbus.messaging

import android.graphics.drawable.Drawable
import android.content.SharedPreferences

import org.json.JSONObject
import org.mozilla.experiments.nimbus.DrawableRes
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * @param variables The variables source: this is used to populate the object.
 * @param prefs The (optional) `SharedPreferences` to use for persisting values across restarts. If
 * omitted, then persistence is disabled.
 * @param answerOrderingType The order in which the answers are shown.
 * @param answers Ordered array of answer objects.
 * @param icon Key to an `Image` object.
 * @param maxNumberLines The maximum amount of lines that the text prop can span.
 * @param utmContent The `utm_content` Nimbus var in the URL after interaction with the question.
 */
class MicrosurveyConfig private constructor(
    
    private val _variables: Variables,
    
    private val _prefs: SharedPreferences?,
    
    private val _defaults: Defaults
    
) : FMLObjectInterface {
    /**
     * With nothing passed, the config has randomized ordering, no answers, no icon, two lines and
     * no utm content.
     */
    @JvmOverloads
    constructor(
        variables: Variables = NullVariables.instance,
        preferences: SharedPreferences? = null,
        answerOrderingType: MicrosurveyOrdering = MicrosurveyOrdering.RANDOMIZED,
        answers: List<MicrosurveyAnswer> = listOf(),
        icon: Int? = null,
        maxNumberLines: Int = 2,
        utmContent: String? = null
    ) : this(
        variables,
        preferences,
        Defaults(
            answerOrderingType,
            answers,
            icon,
            maxNumberLines,
            utmContent
        )
    )

    
    /**
     * The order in which the answers are shown.
     */
    val answerOrderingType: MicrosurveyOrdering by lazy {
        // The default ordering is used only when the string is missing. A present string is passed
        // to enumValue as it is.
        _variables.getString("answer-ordering-type")?.let {
            MicrosurveyOrdering.enumValue(it)
        } ?: _defaults.answerOrderingType
    }
    
    /**
     * Ordered array of answer objects.
     */
    val answers: List<MicrosurveyAnswer> by lazy {
        // A present list, even an empty one, replaces the default answers entirely. Each entry is
        // built from its own variables, so its unset fields get ordering 0 and an empty label.
        _variables.getVariablesList("answers")?.let {
            it.mapNotNull {
                MicrosurveyAnswer.create(it)
            }
        } ?: _defaults.answers
    }
    
    /**
     * Key to an `Image` object.
     */
    val icon: Res<Drawable>? by lazy {
        _variables.getImage("icon")
            ?: _defaults.icon?.let {
                // The default is a raw drawable resource id, wrapped with the variables' context
                // only when no "icon" image is set. It stays null when neither is set.
                DrawableRes(_variables.context, it)
            }
    }
    
    /**
     * The maximum amount of lines that the text prop can span.
     */
    val maxNumberLines: Int by lazy {
        _variables.getInt("max-number-lines")
            ?: _defaults.maxNumberLines
    }
    
    /**
     * The `utm_content` Nimbus var in the URL after interaction with the question.
     */
    val utmContent: String? by lazy {
        _variables.getString("utm-content")
            ?: _defaults.utmContent
    }

    // Values used when a variable is not set.
    data class Defaults(
        val answerOrderingType: MicrosurveyOrdering,
        val answers: List<MicrosurveyAnswer>,
        val icon: Int?,
        val maxNumberLines: Int,
        val utmContent: String?,
    )

    
    // Method to support merging defaults.
    internal fun _mergeWith(defaults: MicrosurveyConfig?): MicrosurveyConfig {
        /**
         * Keeps these variables and takes the argument's defaults, dropping preferences. A null
         * argument returns this unchanged.
         */
        return defaults?.let { overrides ->
            MicrosurveyConfig(
                _variables,
                null,
                overrides._defaults
            )
        } ?: this
    }
    

    override fun toJSONObject(): JSONObject {
        // The keys repeat the hyphenated variable names read above. Answers serialize recursively,
        // and reading each lazy property fixes its value.
        return JSONObject(mapOf(
            "answer-ordering-type" to answerOrderingType.toJSONString(),
            "answers" to answers.map { it.toJSONObject() },
            "icon" to icon?.resourceName,
            "max-number-lines" to maxNumberLines,
            "utm-content" to utmContent
        ))
    }
    
    companion object {
        internal fun create(variables: Variables): MicrosurveyConfig {
            return MicrosurveyConfig(variables)
        }
        // Method to support merging defaults.
        internal fun mergeWith(defaults: MicrosurveyConfig, overrides: MicrosurveyConfig): MicrosurveyConfig {
            // The first argument supplies the variables; the second supplies the fallback values.
            return defaults._mergeWith(overrides)
        }
    }
}
