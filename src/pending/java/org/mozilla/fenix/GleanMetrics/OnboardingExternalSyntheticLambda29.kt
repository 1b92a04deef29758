package org.mozilla.fenix.GleanMetrics

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda29(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Nonzero ids return the current wall-clock time in milliseconds, read fresh on each
            // call.
            0 -> Onboarding.setSavedValueNonBlockingDelegate()
            else -> System.currentTimeMillis()
        }
    }
}
