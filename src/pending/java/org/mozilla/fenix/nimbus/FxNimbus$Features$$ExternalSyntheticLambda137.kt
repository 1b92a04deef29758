/*
 * classId 0 builds AutomotiveSensitiveData from Variables. Any other id returns the first argument
 * as a nullable Unit and ignores the second.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda137`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> AutomotiveSensitiveData(p0 as Variables)
        else -> p0 as Unit?
    }
}
