/*
 * When classId is 0, invoke returns the result of TabSearch.lambdaKqUl7rrHruB37NwN6DxCLGIicfg();
 * any other classId returns System.currentTimeMillis().
 */
package org.mozilla.fenix.GleanMetrics

class TabSearchExternalSyntheticLambda1(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabSearch.lambdaKqUl7rrHruB37NwN6DxCLGIicfg()
            else -> System.currentTimeMillis()
        }
    }
}
