/*
 * When classId is 0, invoke returns TabsTray.lambdaWdBgnZdn5UKjbFucLV8QG19lGfI()'s result; any
 * other classId returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda29(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambdaWdBgnZdn5UKjbFucLV8QG19lGfI()
            else -> Unit
        }
    }
}
