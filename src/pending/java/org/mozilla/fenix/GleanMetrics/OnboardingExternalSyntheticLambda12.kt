/*
 * Invoking this zero-argument function returns whatever Onboarding.skipDelegate() returns.
 */
package org.mozilla.fenix.GleanMetrics

class OnboardingExternalSyntheticLambda12 : () -> Any? {
    override fun invoke(): Any? {
        return Onboarding.skipDelegate()
    }
}
