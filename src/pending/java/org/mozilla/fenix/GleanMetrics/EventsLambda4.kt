/*
 * With classId 0 this returns an Events helper's result; any other value builds and returns a new
 * PasswordManagerIntentProcessor on each call.
 */
package org.mozilla.fenix.GleanMetrics

import org.mozilla.fenix.shortcut.PasswordManagerIntentProcessor

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda4(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$9UhiT5qxJqpbLw9tHVo6Tj1_d2k`()
        else -> PasswordManagerIntentProcessor()
    }
}
