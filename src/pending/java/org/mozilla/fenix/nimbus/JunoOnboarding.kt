/*
 * Each call returns a new feature holder for the "juno-onboarding" id, backed by a fresh factory
 * and the SDK accessor.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class JunoOnboarding : Function0<Any> {
    public override fun invoke() = FeatureHolder(
        FxNimbus.getSdk, "juno-onboarding",
        JunoOnboardingFactory(0)
    )
}
