/*
 * Exposes a marketing-card configuration read from Nimbus Variables, where each field is looked up
 * by key and falls back to a Defaults record. Text fields resolve through getText, and the variant
 * resolves through getString plus an enum lookup. Every property is lazy, so it is read once on
 * first access and then cached. toJSONObject reads all five properties, which forces every lookup,
 * and writes them back under the same hyphenated keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

@Suppress(
    "LargeClass",
    "LongMethod",
    "LongParameterList",
    "MaxLineLength",
    "NestedBlockDepth",
    "ReturnCount",
    "TooManyFunctions",
    "DEPRECATION",
    "RemoveRedundantQualifierName",
)
@SuppressWarnings("LargeClass")
class MarketingData(
    val _variables: Variables,
    val _defaults: Defaults,
) : FMLObjectInterface {
    /**
     * Convenience constructor where only the two line-one texts are configurable; the line-two and
     * line-three texts and the variant are fixed, and Variables defaults to
     * NullVariables.instance.
     */
    constructor(
        _variables: Variables = NullVariables.instance,
        bodyLineOneLinkText: StringHolder = StringHolder(null, ""),
        bodyLineOneText: StringHolder = StringHolder(null, ""),
    ) : this(
        _variables = _variables,
        _defaults = Defaults(
            bodyLineOneLinkText = bodyLineOneLinkText,
            bodyLineOneText = bodyLineOneText,
            bodyLineThreeText = StringHolder(null, ""),
            bodyLineTwoText = StringHolder(null, ""),
            marketingCardVariant = MarketingCardVariant.DEFAULT,
        ),
    )

    data class Defaults(
        val bodyLineOneLinkText: StringHolder,
        val bodyLineOneText: StringHolder,
        val bodyLineThreeText: StringHolder,
        val bodyLineTwoText: StringHolder,
        val marketingCardVariant: MarketingCardVariant,
    )

    /**
     * When the key is absent from _variables, the default StringHolder is rendered with the
     * variables' context instead.
     */
    val bodyLineOneLinkText: String by lazy {
        _variables.getText("body-line-one-link-text")
            ?: _defaults.bodyLineOneLinkText.toString(_variables.context)
    }
    val bodyLineOneText: String by lazy {
        _variables.getText("body-line-one-text")
            ?: _defaults.bodyLineOneText.toString(_variables.context)
    }
    val bodyLineThreeText: String by lazy {
        _variables.getText("body-line-three-text")
            ?: _defaults.bodyLineThreeText.toString(_variables.context)
    }
    val bodyLineTwoText: String by lazy {
        _variables.getText("body-line-two-text")
            ?: _defaults.bodyLineTwoText.toString(_variables.context)
    }
    val marketingCardVariant: MarketingCardVariant by lazy {
        // Two cases lead to the default: a missing key, and a string with no entry in enumMap,
        // such as an unrecognised variant name.
        _variables.getString("marketing-card-variant")
            ?.let { value -> MarketingCardVariant.enumMap[value] }
            ?: _defaults.marketingCardVariant

    }
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "body-line-one-link-text" to this.bodyLineOneLinkText,
        "body-line-one-text" to this.bodyLineOneText,
        "body-line-three-text" to this.bodyLineThreeText,
        "body-line-two-text" to this.bodyLineTwoText,
        "marketing-card-variant" to
                when (this.marketingCardVariant) {
            MarketingCardVariant.DEFAULT -> "default"
            MarketingCardVariant.TREATMENTC -> "treatment-c"
        }
    ))
}
