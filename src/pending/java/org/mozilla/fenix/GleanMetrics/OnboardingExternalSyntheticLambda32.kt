/*
 * Invoking this zero-argument function returns whatever Onboarding.finishDelegate() returns.
 */
package org.mozilla.fenix.GleanMetrics

class OnboardingExternalSyntheticLambda32 : () -> Any? {
    override fun invoke(): Any? {
        return Onboarding.finishDelegate()
    }
}
