package org.mozilla.fenix.GleanMetrics

import androidx.compose.runtime.saveable.SaveableStateHolderImpl

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda24(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Any id other than 0 creates a new SaveableStateHolderImpl with argument 0 on every
            // call.
            0 -> Onboarding.saveableStateHolderDelegate()
            else -> SaveableStateHolderImpl(0)
        }
    }
}
