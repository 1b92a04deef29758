package org.mozilla.fenix.GleanMetrics

import org.mozilla.fenix.Config

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda20(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Id 0 calls Onboarding; every other id reports whether the build channel is debug.
            0 -> Onboarding.isDebugDelegate()
            else -> Config.channel.isDebug
        }
    }
}
