package org.mozilla.experiments.nimbus

public class `Nimbus$$ExternalSyntheticLambda0`(
    @JvmField public val first: Any?,
    @JvmField public val second: String?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.stringArgLambda(this.first as Nimbus, this.second)
            else -> {
                // Any other `classId` treats `first` as a one-argument function, drops its
                // result and returns Unit.
                @Suppress("UNCHECKED_CAST")
                (this.first as Function1<Any?, Any?>).invoke(this.second)
                return Unit
            }
        }
    }
}
