/*
 * classId 0 builds TrackingProtectionExperimentation from Variables. Any other id merges two Role
 * values by keeping the first. The second is only type-checked and then discarded, and a null
 * first yields null.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.semantics.Role
import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda135`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> TrackingProtectionExperimentation(p0 as Variables)
        
        else -> (p0 as Role?).let {
            val p1 = p1 as Role?
            it
            
        }
    }
}
