package org.mozilla.fenix.GleanMetrics

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda25(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Only id 0 produces a value from Onboarding; every other id returns null.
            0 -> Onboarding.callbackDelegate()
            else -> null
        }
    }
}
