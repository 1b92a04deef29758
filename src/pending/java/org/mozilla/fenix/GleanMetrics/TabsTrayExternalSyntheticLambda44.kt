/*
 * When classId is 0, invoke returns TabsTray.lambdaY3WXOtyZAFR_rv26K6prPDSpf4c()'s result;
 * otherwise it returns System.currentTimeMillis(), read fresh on each call.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda44(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambdaY3WXOtyZAFR_rv26K6prPDSpf4c()
            else -> System.currentTimeMillis()
        }
    }
}
