package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda25(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Only id 2 runs the TabsTray body; id 1 and every unlisted id return Unit.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.defaultBottomToolbar.value().enabled
            1 -> Unit
            2 -> TabsTray.`$r8$lambda$1q5R61j0Upx1RSE3UH_lwBUrXf8`()
            else -> Unit
        }
    }
}
