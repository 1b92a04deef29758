/*
 * When classId is 0, invoke returns TabsTray.lambdaedSMT9d_fEJr6wChdHa9TO71llY()'s result;
 * otherwise it returns System.currentTimeMillis(), read fresh on each call.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda39(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambdaedSMT9d_fEJr6wChdHa9TO71llY()
            else -> System.currentTimeMillis()
        }
    }
}
