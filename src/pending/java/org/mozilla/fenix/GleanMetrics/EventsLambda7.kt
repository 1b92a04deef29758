/*
 * With classId 0 this returns an Events helper's result; any other value returns the current epoch
 * time in milliseconds as a Long.
 */
package org.mozilla.fenix.GleanMetrics

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda7(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$11TP6pmF3C_FrY7dkztDUNCjktU`()
        else -> System.currentTimeMillis()
    }
}
