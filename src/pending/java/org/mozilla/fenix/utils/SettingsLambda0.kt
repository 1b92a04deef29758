package org.mozilla.fenix.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.EmptyCoroutineContext
import org.mozilla.fenix.GleanMetrics.TabsTray

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda0(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> System.currentTimeMillis()
            // Cancelled before it is returned, so any job later launched in this scope is
            // cancelled at once.
            1 -> CoroutineScope(EmptyCoroutineContext).also { it.cancel() }
            else -> TabsTray.`$r8$lambda$0nieN5WA1Ia8vdXbkbz_byGaDRE`()
        }
    }
}
