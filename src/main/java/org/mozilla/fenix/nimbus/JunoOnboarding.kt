package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `juno-onboarding` feature: the onboarding cards by name. The experiment's `cards` replace
 * the defaults as a whole; each card's unset fields keep the card's own defaults.
 */
class JunoOnboarding(val _variables: Variables) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    val cards: Map<String, OnboardingCardData> by lazy {
        _variables.getVariablesMap("cards")?.mapValues { OnboardingCardData(it.value) } ?: _defaults.cards
    }

    data class Defaults(
        val cards: Map<String, OnboardingCardData> = emptyMap(),
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf("cards" to cards.mapValues { JunoOnboardingExternalSyntheticLambda0(0)(it.value) }),
    )
}
