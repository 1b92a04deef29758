package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda12(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Only classId 0 reads the drag-to-dismiss flag; every other id runs the TabsTray body.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.termsOfUsePrompt.value().enableDragToDismiss
            else -> TabsTray.`$r8$lambda$EiFn72_cUmPaKD_1FvKWMrO99_o`()
        }
    }
}
