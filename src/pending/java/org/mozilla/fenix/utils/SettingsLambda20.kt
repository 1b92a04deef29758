package org.mozilla.fenix.utils

import org.mozilla.fenix.Config
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda20(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Nightly and debug channels report enabled even when the Nimbus flag is off.
            0 -> FxNimbus.features.lnaBlocking.value().enabled || Config.channel.isNightlyOrDebug
            // Ids above 1 return Unit.
            1 -> TabsTray.`$r8$lambda$HCMB1xPcMpASTAdeOPaSbM2ysqU`()
            else -> Unit
        }
    }
}
