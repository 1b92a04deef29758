package org.mozilla.fenix.GleanMetrics

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda8(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Id 0 calls Onboarding. Any other id reads System.currentTimeMillis on every invoke,
            // not just once.
            0 -> Onboarding.nowDelegate()
            else -> System.currentTimeMillis()
        }
    }
}
