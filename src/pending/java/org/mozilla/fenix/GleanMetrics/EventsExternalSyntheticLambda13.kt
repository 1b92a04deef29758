/*
 * A classId of 0 yields an Events method's result. Any nonzero classId returns the result of the
 * remotetabs UniffiLib method instead.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.remotetabs.UniffiLib

class EventsExternalSyntheticLambda13(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return UniffiLib.`$r8$lambda$tv2ZW40azdV1_R530GJb9N5HNsA`()
        }
        return Events.`$r8$lambda$RMbTUKKPP9LT4GfHkUqBDR_9jiE`()
    }
}
