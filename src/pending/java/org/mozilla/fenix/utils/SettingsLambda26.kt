package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda26(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Ids other than 0 and 1, negative ones too, all run the TabsTray body.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.defaultExpandedToolbar.value().enabled
            1 -> Unit
            else -> TabsTray.`$r8$lambda$fS047yhqsYMgZG59IBqWyyFzk9A`()
        }
    }
}
