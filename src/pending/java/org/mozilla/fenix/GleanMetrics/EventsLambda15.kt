/*
 * With classId 0 this returns an Events helper's result; every other classId just returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda15(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$qeGVVfxfaBjhGRR4LAk_rV1u5uQ`()
        else -> Unit
    }
}
