package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda13(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Yields the option's enum name as a String, not the enum constant.
            0 -> FxNimbus.features.termsOfUsePrompt.value().contentOption.name
            // Ids above 1 do nothing.
            1 -> TabsTray.`$r8$lambda$G_Q3HOQE9xR6GfFXxCAXh9UZX54`()
            else -> Unit
        }
    }
}
