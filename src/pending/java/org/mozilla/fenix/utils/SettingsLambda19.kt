package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda19(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Id 1 and ids above 2 return Unit; only id 2 runs the TabsTray body.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.lnaBlocking.value().blockTrackers
            1 -> Unit
            2 -> TabsTray.`$r8$lambda$7HjC3Ps_6ZHbLQHdSDlSpKWNZaE`()
            else -> Unit
        }
    }
}
