/*
 * Only classId 0 runs an Events helper and returns its result; all other values return Unit.
 */
package org.mozilla.fenix.GleanMetrics

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda19(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$oEQEVhbe1EbBI5KP30cXKmhai1k`()
        else -> Unit
    }
}
