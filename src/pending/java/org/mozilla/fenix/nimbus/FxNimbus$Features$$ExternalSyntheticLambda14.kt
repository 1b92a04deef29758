/*
 * With classId 0, each call creates a FeatureHolder keyed "gecko-nimbus-validation", using
 * FxNimbus.getSdk and `FxNimbus$Features$$ExternalSyntheticLambda128`. Any other id calls
 * exitProcess(0), which ends the process with status 0 and never returns.
 */
package org.mozilla.fenix.nimbus

import kotlin.system.exitProcess
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class `FxNimbus$Features$$ExternalSyntheticLambda14`(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when{
        classId == 0.toByte() -> FeatureHolder(FxNimbus.getSdk, "gecko-nimbus-validation", `FxNimbus$Features$$ExternalSyntheticLambda128`())
        else -> exitProcess(0)
    }
}
