/*
 * Yields, by classId, a stored version number (0), a transition's running flag (1), or, for any
 * other id, the result of calling a callback with true.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.animation.core.Transition

// Merged lambda: classId selects which body runs.
class UserCharacteristicsLambda0(
    val target: Any?,
    val classId: Byte,
) : (() -> Any?) {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        // A null from getInt becomes 0.
        0 -> (target as UserCharacteristics)._variables.getInt("currentVersion") ?: 0
        1 -> (target as Transition<*>).isRunning
        else -> { (target as (Boolean) -> Unit).invoke(true) }
    }
}
