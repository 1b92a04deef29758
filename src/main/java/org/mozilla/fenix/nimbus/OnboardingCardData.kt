/*
 * Describes one onboarding card whose settings are read from a Nimbus Variables source, with a
 * Defaults object supplying a value wherever the variables yield null. Each setting is a lazy
 * property, so it is looked up once, on first use, and reused after that. Text settings fall back
 * to StringHolder defaults, resolved with the variables' context. toJSONObject reads every
 * property, which resolves them all, and writes them out under their kebab-case keys.
 */
package org.mozilla.fenix.nimbus

import android.graphics.drawable.Drawable
import org.json.JSONObject
import org.mozilla.experiments.nimbus.DrawableRes
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface
import org.mozilla.fenix.R

/**
 * The primary constructor takes the variables and a ready-made Defaults; both are private and are
 * read only by the lazy properties below.
 */
class OnboardingCardData(
    private val _variables: Variables = NullVariables.instance,
    private val _defaults: Defaults
) : FMLObjectInterface {
    /**
     * Builds the Defaults from named arguments and always sets enabled to true, so only the
     * "enabled" variable can turn a card off. With no arguments, disqualifiers default to
     * ["NEVER"] and prerequisites to ["ALWAYS"].
     */
    constructor(
        variables: Variables = NullVariables.instance,
        body: StringHolder = StringHolder(null, ""),
        cardType: OnboardingCardType? = null,
        disqualifiers: List<String> = listOf("NEVER"),
        extraData: ExtraCardData? = null,
        imageRes: Int = R.drawable.ic_onboarding_welcome,
        ordering: Int = 0,
        prerequisites: List<String> = listOf("ALWAYS"),
        primaryButtonLabel: StringHolder = StringHolder(null, ""),
        secondaryButtonLabel: StringHolder = StringHolder(null, ""),
        title: StringHolder = StringHolder(null, "")
    ) :
        this(
            _variables = variables,
            _defaults = Defaults(
                body = body,
                cardType = cardType,
                disqualifiers = disqualifiers,
                enabled = true,
                extraData = extraData,
                imageRes = imageRes,
                ordering = ordering,
                prerequisites = prerequisites,
                primaryButtonLabel = primaryButtonLabel,
                secondaryButtonLabel = secondaryButtonLabel,
                title = title
            )
        )

    /**
     * If getText finds no "body" text, the default StringHolder is turned into a String using the
     * same context the variables carry.
     */
    private val body: String by lazy {
        _variables.getText("body") ?: _defaults.body.toString(context = _variables.context)
    }

    /**
     * The raw string is looked up in OnboardingCardType.enumMap. A string missing from that map
     * yields null, so an unknown value falls back to the default card type, just as an absent one
     * does.
     */
    private val cardType: OnboardingCardType? by lazy {
        _variables.getString("card-type")?.let {
            OnboardingCardType.enumMap.get(it)
        } ?: _defaults.cardType
    }

    private val disqualifiers: List<String> by lazy {
        _variables.getStringList("disqualifiers") ?: _defaults.disqualifiers
    }

    private val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * When the variables hold "extra-data" and there is also a default, the result is built from
     * the variable object's _variables and the default's _defaults, so the defaults are kept
     * rather than dropped. With no default, the variable object is used as it is; with no
     * variable, the default is used.
     */
    private val extraData: ExtraCardData? by lazy {
        _variables.getVariables("extra-data")?.let {
            val variableExtraData = ExtraCardData(it)
            _defaults.extraData?.let {
                ExtraCardData(variableExtraData._variables, it._defaults)
            } ?: variableExtraData
        } ?: _defaults.extraData
    }

    /**
     * When no "image-res" image is set, the default drawable id is wrapped as a DrawableRes using
     * the variables' context.
     */
    private val imageRes: Res<Drawable> by lazy {
        _variables.getImage("image-res")
            ?: DrawableRes(
                context = _variables.context,
                id = _defaults.imageRes
            )
    }

    private val ordering: Int by lazy {
        _variables.getInt("ordering") ?: _defaults.ordering
    }

    private val prerequisites: List<String> by lazy {
        _variables.getStringList("prerequisites") ?: _defaults.prerequisites
    }

    private val primaryButtonLabel: String by lazy {
        _variables.getText("primary-button-label") ?: _defaults.primaryButtonLabel.toString(
            context = _variables.context
        )
    }

    private val secondaryButtonLabel: String by lazy {
        _variables.getText("secondary-button-label") ?: _defaults.secondaryButtonLabel.toString(
            context = _variables.context
        )
    }

    private val title: String by lazy {
        _variables.getText("title") ?: _defaults.title.toString(context = _variables.context)
    }

    /**
     * Reading each property here triggers its lazy lookup. imageRes is written as its resource
     * name rather than its id, and extraData is written as its own nested JSON object.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "body" to body,
                "card-type" to cardType?.let { value ->
                    when (value) {
                        // Turns each enum constant back into the kebab-case string used for it in
                        // configuration.
                        org.mozilla.fenix.nimbus.OnboardingCardType.DEFAULT_BROWSER -> "default-browser"
                        org.mozilla.fenix.nimbus.OnboardingCardType.MARKETING_DATA -> "marketing-data"
                        org.mozilla.fenix.nimbus.OnboardingCardType.SYNC_SIGN_IN -> "sync-sign-in"
                        org.mozilla.fenix.nimbus.OnboardingCardType.TERMS_OF_SERVICE -> "terms-of-service"
                    }
                },
                "disqualifiers" to disqualifiers,
                "enabled" to enabled,
                "extra-data" to extraData?.toJSONObject(),
                "image-res" to imageRes.resourceName,
                "ordering" to ordering,
                "prerequisites" to prerequisites,
                "primary-button-label" to primaryButtonLabel,
                "secondary-button-label" to secondaryButtonLabel,
                "title" to title
            )
        )
    }

    companion object {}

    /**
     * Holds the fallback for every card field. Text is kept as a StringHolder and turned into a
     * String only when a property is first read.
     */
    data class Defaults(
        val body: StringHolder,
        val cardType: OnboardingCardType?,
        val disqualifiers: List<String>,
        val enabled: Boolean,
        val extraData: ExtraCardData?,
        val imageRes: Int,
        val ordering: Int,
        val prerequisites: List<String>,
        val primaryButtonLabel: StringHolder,
        val secondaryButtonLabel: StringHolder,
        val title: StringHolder
    )
}
