/*
 * Depending on classId, produces either a FeatureHolder for "weekly-privacy-notification" (id 0)
 * or a new Compose boolean state set to false.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.runtime.mutableStateOf

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class WeeklyPrivacyNotificationOrState(val classId: Byte) : () -> Any {
    /**
     * Each non-zero call makes a separate state object, so callers must hold on to the one they
     * receive.
     */
    override fun invoke(): Any = when (classId.toInt()) {
        0 -> FeatureHolder(
            FxNimbus.getSdk,
            "weekly-privacy-notification",
            `FxNimbus$Features$$ExternalSyntheticLambda157`(),
        )
        // Any other id: a boolean state starting as false.
        else -> mutableStateOf(false)
    }
}
