package org.mozilla.fenix.GleanMetrics

import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda16(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Only id 0 calls Onboarding. Every other id returns the ForgetfulRetainedValuesStore
            // object itself.
            0 -> Onboarding.internalContentDelegate()
            else -> ForgetfulRetainedValuesStore
        }
    }
}
