/*
 * When classId is 0, invoke returns TabsTray.lambdafS047yhqsYMgZG59IBqWyyFzk9A()'s result; any
 * other classId returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda31(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambdafS047yhqsYMgZG59IBqWyyFzk9A()
            else -> Unit
        }
    }
}
