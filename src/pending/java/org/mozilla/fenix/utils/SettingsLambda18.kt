package org.mozilla.fenix.utils

import org.mozilla.fenix.Config
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda18(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Nightly and debug channels force true even when the Nimbus blocking flag is off.
            0 -> FxNimbus.features.lnaBlocking.value().blocking || Config.channel.isNightlyOrDebug
            else -> TabsTray.`$r8$lambda$6gIizVsjm7S3dvN5Fq6guRBxg7o`()
        }
    }
}
