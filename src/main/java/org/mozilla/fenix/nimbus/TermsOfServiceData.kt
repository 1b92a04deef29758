/*
 * Resolves the text lines, link labels, link URLs and optional subheaders of a terms-of-service
 * screen from Nimbus feature variables, falling back to a bundle of default StringHolders. Each
 * property reads its own key from _variables and only uses the matching Defaults holder when that
 * lookup yields null, rendering the holder with the variables' context. The secondary constructor
 * builds the Defaults bundle from individual holders, and toJSONObject reads every property back
 * under the same keys it was looked up with.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

@Suppress("UNUSED_PARAMETER", "MaxLineLength", "MagicNumber", "TooGenericExceptionCaught",
    "FunctionName", "ComplexMethod", "VariableNaming", "TooManyFunctions",
    "ComplexCondition", "LongMethod", "LargeClass"
)

/**
 * Both constructor values are kept as public vals and consulted lazily, so each property is
 * resolved against them only when it is first read.
 */
class TermsOfServiceData(
    val _variables: Variables,
    val _defaults: Defaults

) : FMLObjectInterface {
    
    /**
     * Each property is computed once on first access and then cached by lazy, so later changes to
     * what _variables returns are not seen. For example, if getText("line-one-link-text") yields
     * null, lineOneLinkText becomes the default holder's text instead.
     */
    val lineOneLinkText: String by lazy {
        _variables.getText("line-one-link-text") ?:
        _defaults.lineOneLinkText.toString(_variables.context)
    }
    val lineOneLinkUrl: String by lazy {
        _variables.getText("line-one-link-url") ?:
        _defaults.lineOneLinkUrl.toString(_variables.context)
    }
    val lineOneText: String by lazy {
        _variables.getText("line-one-text") ?:
        _defaults.lineOneText.toString(_variables.context)
    }
    val lineThreeLinkText: String by lazy {
        _variables.getText("line-three-link-text") ?:
        _defaults.lineThreeLinkText.toString(_variables.context)
    }
    val lineThreeText: String by lazy {
        _variables.getText("line-three-text") ?:
        _defaults.lineThreeText.toString(_variables.context)
    }
    val lineTwoLinkText: String by lazy {
        _variables.getText("line-two-link-text") ?:
        _defaults.lineTwoLinkText.toString(_variables.context)
    }
    val lineTwoLinkUrl: String by lazy {
        _variables.getText("line-two-link-url") ?:
        _defaults.lineTwoLinkUrl.toString(_variables.context)
    }
    val lineTwoText: String by lazy {
        _variables.getText("line-two-text") ?:
        _defaults.lineTwoText.toString(_variables.context)
    }
    /**
     * The subheaders can stay null: when the variable lookup yields null and the default holder is
     * also null, the safe call gives null instead of a string.
     */
    val subheaderOneText: String? by lazy {
        _variables.getText("subheader-one-text") ?:
        _defaults.subheaderOneText?.toString(_variables.context)
    }
    val subheaderThreeText: String? by lazy {
        _variables.getText("subheader-three-text") ?:
        _defaults.subheaderThreeText?.toString(_variables.context)
    }
    val subheaderTwoText: String? by lazy {
        _variables.getText("subheader-two-text") ?:
        _defaults.subheaderTwoText?.toString(_variables.context)
    }
    @Suppress("BooleanMethodIsAlwaysInverted", "NestedBlockDepth", "ReturnCount")
    data class Defaults(
        val lineOneLinkText: StringHolder,
        val lineOneLinkUrl: StringHolder,
        val lineOneText: StringHolder,
        val lineThreeLinkText: StringHolder,
        val lineThreeText: StringHolder,
        val lineTwoLinkText: StringHolder,
        val lineTwoLinkUrl: StringHolder,
        val lineTwoText: StringHolder,
        val subheaderOneText: StringHolder?,
        // These two have no default text; they are always null.
        val subheaderThreeText: StringHolder? = null,
        val subheaderTwoText: StringHolder? = null
    )

    /**
     * Wraps the given holders in Defaults. Any line holder left out becomes StringHolder(null,
     * ""), and subheaderOneText defaults to null. The other two subheaders cannot be set here, so
     * they take the defaults declared in Defaults.
     */
    @Suppress("LongParameterList")
    constructor(
        variables: Variables = NullVariables.instance,
        lineOneLinkText: StringHolder = StringHolder(null, ""),
        lineOneLinkUrl: StringHolder = StringHolder(null, ""),
        lineOneText: StringHolder = StringHolder(null, ""),
        lineThreeLinkText: StringHolder = StringHolder(null, ""),
        lineThreeText: StringHolder = StringHolder(null, ""),
        lineTwoLinkText: StringHolder = StringHolder(null, ""),
        lineTwoLinkUrl: StringHolder = StringHolder(null, ""),
        lineTwoText: StringHolder = StringHolder(null, ""),
        subheaderOneText: StringHolder? = null
    ) : this(
        variables,
        Defaults(
        lineOneLinkText = lineOneLinkText,
        lineOneLinkUrl = lineOneLinkUrl,
        lineOneText = lineOneText,
        lineThreeLinkText = lineThreeLinkText,
        lineThreeText = lineThreeText,
        lineTwoLinkText = lineTwoLinkText,
        lineTwoLinkUrl = lineTwoLinkUrl,
        lineTwoText = lineTwoText,
        subheaderOneText = subheaderOneText
        )
    )

    /**
     * Building the map reads all eleven properties, which forces every lazy lookup at once. The
     * keys match those passed to getText, so the output mirrors the variable names.
     */
    override fun toJSONObject(): JSONObject {
        // Nullable subheader values are put into the map unchanged. How an absent subheader
        // appears in the JSON therefore depends on how JSONObject treats null map values.
        val json = JSONObject(
            mapOf(
                "line-one-link-text" to this.lineOneLinkText,
                "line-one-link-url" to this.lineOneLinkUrl,
                "line-one-text" to this.lineOneText,
                "line-three-link-text" to this.lineThreeLinkText,
                "line-three-text" to this.lineThreeText,
                "line-two-link-text" to this.lineTwoLinkText,
                "line-two-link-url" to this.lineTwoLinkUrl,
                "line-two-text" to this.lineTwoText,
                "subheader-one-text" to this.subheaderOneText,
                "subheader-three-text" to this.subheaderThreeText,
                "subheader-two-text" to this.subheaderTwoText
            )
        )

        return json
    }
    
}
