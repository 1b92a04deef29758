package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda23(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Id 1 returns Unit; every other id besides 0, negative ones included, runs the TabsTray
        // body.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.isolatedContentProcesses.value().appZygotePreloading
            1 -> Unit
            else -> TabsTray.`$r8$lambda$wdBgnZdn5UKjbFucLV8QG19lGfI`()
        }
    }
}
