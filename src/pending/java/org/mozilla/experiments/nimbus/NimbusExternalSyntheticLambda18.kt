package org.mozilla.experiments.nimbus

import android.view.View

public class `Nimbus$$ExternalSyntheticLambda18`(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.otherStringArgLambda(this.first as Nimbus, this.second as String?)
            else -> {
                // Nonzero ids call `first` with `second` as a View; a null or non-View `second` fails the
                // cast.
                @Suppress("UNCHECKED_CAST")
                (this.first as Function1<View, Any?>).invoke(this.second as View)
                return Unit
            }
        }
    }
}
