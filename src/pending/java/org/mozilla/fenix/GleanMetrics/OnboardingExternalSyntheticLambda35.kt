/*
 * Invoking this zero-argument function returns whatever Onboarding.jumpToStepDelegate() returns.
 */
package org.mozilla.fenix.GleanMetrics

class OnboardingExternalSyntheticLambda35 : () -> Any? {
    override fun invoke(): Any? {
        return Onboarding.jumpToStepDelegate()
    }
}
