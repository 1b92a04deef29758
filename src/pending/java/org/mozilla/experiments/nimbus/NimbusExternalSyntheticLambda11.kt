/*
 * Holds two captured values and a byte id. For id 0, invoke passes the Nimbus and a nullable
 * string to a Nimbus delegate helper. For any other id, it removes a captured layout callback from
 * a window tracker's backend.
 */
package org.mozilla.experiments.nimbus

import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.`WindowInfoTrackerImpl$windowLayoutInfo$2$$ExternalSyntheticLambda0`

public class `Nimbus$$ExternalSyntheticLambda11`(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`experimentParticipationInternal_delegate$lambda$8`(this.first as Nimbus, this.second as String?)
            else -> {
                val windowInfoTrackerImpl = this.first as WindowInfoTrackerImpl
                val layoutCallback = this.second as `WindowInfoTrackerImpl$windowLayoutInfo$2$$ExternalSyntheticLambda0`
                // Only this captured callback instance is removed, and the branch returns Unit
                // rather than any backend result.
                windowInfoTrackerImpl.windowBackend.unregisterLayoutChangeCallback(layoutCallback)
                return Unit
            }
        }
    }
}
