/*
 * Invoking this zero-argument function returns whatever Onboarding.featureFlagsDelegate() returns.
 */
package org.mozilla.fenix.GleanMetrics

class OnboardingExternalSyntheticLambda5 : () -> Any? {
    override fun invoke(): Any? {
        return Onboarding.featureFlagsDelegate()
    }
}
