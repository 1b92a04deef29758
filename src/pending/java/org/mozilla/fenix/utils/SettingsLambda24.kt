package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda24(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Id 1 returns Unit; ids 2 and above, and negative ids, run the TabsTray body.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.sentFromFirefox.value().enabled
            1 -> Unit
            else -> TabsTray.`$r8$lambda$ubWAXbTErXAjk3RZomsRWd5qkck`()
        }
    }
}
