/*
 * classId 0 builds SafeBrowsingRealTime from Variables. Any other id merges two Shapes by keeping
 * the first. The second is only type-checked, so a null first yields null.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.graphics.Shape
import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda139`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> SafeBrowsingRealTime(p0 as Variables)
        else -> (p0 as Shape?).let {
            val p1 = p1 as Shape?
            it
            
        }
    }
}
