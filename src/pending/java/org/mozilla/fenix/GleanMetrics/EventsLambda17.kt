/*
 * A zero classId delegates to an Events helper; every other classId returns Unit and does nothing
 * else.
 */
package org.mozilla.fenix.GleanMetrics

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda17(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$QR06UZvwz6ZZEjtramHBonFpbas`()
        else -> Unit
    }
}
