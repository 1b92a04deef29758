/*
 * Builds WebcompatReporterEnhancements from the first argument cast to Variables and ignores the
 * second.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda113` : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return WebcompatReporterEnhancements(p0 as Variables)
    }
}
