/*
 * When classId is 0, invoke returns TabsTray.lambda_sB_6N_oeH41XPoSk5lp7DLu3O0()'s result; any
 * other classId returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda34(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambda_sB_6N_oeH41XPoSk5lp7DLu3O0()
            else -> Unit
        }
    }
}
