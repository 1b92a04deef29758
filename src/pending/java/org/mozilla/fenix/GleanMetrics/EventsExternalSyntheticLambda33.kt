/*
 * A classId of 0 calls an Events method. Anything else returns a fresh random, version 4 UUID on
 * every call.
 */
package org.mozilla.fenix.GleanMetrics

import java.util.UUID

class EventsExternalSyntheticLambda33(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return UUID.randomUUID()
        }
        return Events.`$r8$lambda$V1TZBjJu4EJKEOa2orJhchIj70A`()
    }
}
