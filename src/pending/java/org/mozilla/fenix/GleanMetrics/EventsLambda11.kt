/*
 * With classId 0 this returns an Events helper's result; any other value records
 * PrivateBrowsingLocked.authFailure and returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda11(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$fiBkE_9KT5qWhFFlQ2oRH4_SVnc`()
        else -> {
            PrivateBrowsingLocked.authFailure.record()
            Unit
        }
    }
}
