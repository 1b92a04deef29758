/*
 * classId 0 builds SetupChecklist from Variables. Any other id is a merge function that always
 * throws IllegalStateException, so two IsDialog values can never be combined.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda134`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> SetupChecklist(p0 as Variables)
        else -> {
            val unit1 = p0 as Unit?
            val unit2 = p1 as Unit?
            throw IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.")
        }
    }
}
