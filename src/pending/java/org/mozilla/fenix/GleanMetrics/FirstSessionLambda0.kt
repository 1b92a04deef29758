/*
 * With classId 0 this returns a FirstSession helper's result; any other value builds a new
 * ColdStartupDurationTelemetry each time it is invoked.
 */
package org.mozilla.fenix.GleanMetrics

import org.mozilla.fenix.perf.ColdStartupDurationTelemetry

/** Shared function body; [classId] selects which branch runs. */
class FirstSessionLambda0(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> FirstSession.`$r8$lambda$QftbBWAmbsEWW2B3u6rpFGW5irs`()
        else -> ColdStartupDurationTelemetry()
    }
}
