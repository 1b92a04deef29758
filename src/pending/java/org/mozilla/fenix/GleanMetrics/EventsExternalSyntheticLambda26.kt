/*
 * Chooses one of three calls from classId. A value of 0 returns an Events method's result and 1
 * the result of the syncmanager UniffiLib method. Any other value returns whatever m() on the
 * imported androidx.sqlite class returns.
 */
package org.mozilla.fenix.GleanMetrics

import androidx.sqlite.db.framework.`FrameworkSQLiteOpenHelper$OpenHelper$$ExternalSyntheticOutline0`
import mozilla.appservices.syncmanager.UniffiLib

class EventsExternalSyntheticLambda26(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = classId.toInt()
        if (i != 0) {
            if (i != 1) {
                return `FrameworkSQLiteOpenHelper$OpenHelper$$ExternalSyntheticOutline0`.m()
            }
            return UniffiLib.`$r8$lambda$gO1U4prjohNd96xYfBgPH5YjVD4`()
        }
        return Events.`$r8$lambda$6OYTphii7fwARifz3VAuhv2gL4I`()
    }
}
