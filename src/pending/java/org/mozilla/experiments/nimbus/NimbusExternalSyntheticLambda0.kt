package org.mozilla.experiments.nimbus

public class `Nimbus$$ExternalSyntheticLambda0`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `f$1`: String?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> return Nimbus.stringArgLambda(this.`f$0` as Nimbus, this.`f$1`)
            else -> {
                // Any other `$r8$classId` treats `f$0` as a one-argument function, drops its
                // result and returns Unit.
                @Suppress("UNCHECKED_CAST")
                (this.`f$0` as Function1<Any?, Any?>).invoke(this.`f$1`)
                return Unit
            }
        }
    }
}
