/*
 * A classId of 0 returns an Events method's result. Any nonzero classId returns the result of the
 * remotesettings UniffiLib method instead.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.remotesettings.UniffiLib

class EventsExternalSyntheticLambda11(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return UniffiLib.`$r8$lambda$2AVI7AMDhmYjc5rM_LlqdeXm580`()
        }
        return Events.`$r8$lambda$fiBkE_9KT5qWhFFlQ2oRH4_SVnc`()
    }
}
