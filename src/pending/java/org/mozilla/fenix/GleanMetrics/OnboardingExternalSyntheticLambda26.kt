/*
 * Invoking this returns whatever Onboarding.setSwitchToDefaultBrowserUserChoiceDelegate() returns.
 */
package org.mozilla.fenix.GleanMetrics

class OnboardingExternalSyntheticLambda26 : () -> Any? {
    override fun invoke(): Any? {
        return Onboarding.setSwitchToDefaultBrowserUserChoiceDelegate()
    }
}
