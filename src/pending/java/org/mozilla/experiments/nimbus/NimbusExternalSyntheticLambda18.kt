package org.mozilla.experiments.nimbus

import android.view.View

public class `Nimbus$$ExternalSyntheticLambda18`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `f$1`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> return Nimbus.otherStringArgLambda(this.`f$0` as Nimbus, this.`f$1` as String?)
            else -> {
                // Nonzero ids call `f$0` with `f$1` as a View; a null or non-View `f$1` fails the
                // cast.
                @Suppress("UNCHECKED_CAST")
                (this.`f$0` as Function1<View, Any?>).invoke(this.`f$1` as View)
                return Unit
            }
        }
    }
}
