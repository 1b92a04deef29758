package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda21(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Every classId except 0 falls through to the TabsTray body, negative ids included.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.isolatedContentProcesses.value().enabled
            else -> TabsTray.`$r8$lambda$XYENWp2IqJqtJ18tM2pk9SIe5CY`()
        }
    }
}
