/*
 * classId 0 builds AppLinks from Variables. Any other id merges two nullable lists.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda131`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> AppLinks(p0 as Variables)
        else -> {
            // A null list1 returns list2 unchanged. Otherwise a new ArrayList holds list1 followed
            // by list2, for example [a] and [b] give [a, b], and list2 must then be non-null.
            val list1 = p0 as List<*>?
            val list2 = p1 as List<*>?
            if (list1 == null) list2 else ArrayList<Any?>(list1).apply { addAll(list2!!) }
        }
    }
}
