package org.mozilla.fenix.GleanMetrics

import android.os.Build

// The class id selects which of the merged lambdas runs.
class OnboardingExternalSyntheticLambda15(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Id 0 defers to Onboarding; any other id returns the device API level.
            0 -> Onboarding.androidSdkIntDelegate()
            else -> Build.VERSION.SDK_INT
        }
    }
}
