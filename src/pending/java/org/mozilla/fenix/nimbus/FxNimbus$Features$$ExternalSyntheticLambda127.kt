/*
 * classId 0 builds Javascript from Variables. Any other id concatenates two lists and treats a
 * null first list as empty, so null plus [b] gives [b].
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda127`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> Javascript(p0 as Variables)
        else -> (p0 as List<*>?).orEmpty() + p1 as List<*>
    }
}
