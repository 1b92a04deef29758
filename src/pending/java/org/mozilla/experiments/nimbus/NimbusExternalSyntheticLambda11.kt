package org.mozilla.experiments.nimbus

import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.`WindowInfoTrackerImpl$windowLayoutInfo$2$$ExternalSyntheticLambda0`

public class `Nimbus$$ExternalSyntheticLambda11`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `f$1`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            // Id 0 forwards the string to Nimbus; any other id removes the stored callback from
            // the tracker's window backend and returns Unit.
            0 -> return Nimbus.`experimentParticipationInternal_delegate$lambda$8`(this.`f$0` as Nimbus, this.`f$1` as String?)
            else -> {
                val windowInfoTrackerImpl = this.`f$0` as WindowInfoTrackerImpl
                val layoutCallback = this.`f$1` as `WindowInfoTrackerImpl$windowLayoutInfo$2$$ExternalSyntheticLambda0`
                windowInfoTrackerImpl.windowBackend.unregisterLayoutChangeCallback(layoutCallback)
                return Unit
            }
        }
    }
}
