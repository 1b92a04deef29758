/*
 * Every call creates a new feature holder that pairs the "marketing-onboarding-card" id with a
 * fresh factory and the SDK accessor.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class MarketingOnboardingCard : Function0<Any> {
    public override fun invoke() = FeatureHolder(
        FxNimbus.getSdk, "marketing-onboarding-card",
        MarketingOnboardingCardFactory()
    )
}
