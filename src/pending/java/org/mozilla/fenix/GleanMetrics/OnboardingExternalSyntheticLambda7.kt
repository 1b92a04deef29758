/*
 * Invoking this zero-argument function returns whatever Onboarding.settingsDelegate() returns.
 */
package org.mozilla.fenix.GleanMetrics

class OnboardingExternalSyntheticLambda7 : () -> Any? {
    override fun invoke(): Any? {
        return Onboarding.settingsDelegate()
    }
}
