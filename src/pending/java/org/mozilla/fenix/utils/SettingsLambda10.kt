package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda10(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Every classId except 0 falls to the TabsTray body; a new id needs its own branch above.
        return when (classId.toInt()) {
            0 -> FxNimbus.features.termsOfUsePrompt.value().enabled
            else -> TabsTray.`$r8$lambda$RhBeYlFSGV_7xm3k7pz_p_Q4_fQ`()
        }
    }
}
