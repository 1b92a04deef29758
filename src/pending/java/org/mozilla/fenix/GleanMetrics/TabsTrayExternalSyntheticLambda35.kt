/*
 * When classId is 0, invoke returns TabsTray.lambda5k1cpG6dkqmTP5k2MiuOIv_Bz_s()'s result; any
 * other classId returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda35(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambda5k1cpG6dkqmTP5k2MiuOIv_Bz_s()
            else -> Unit
        }
    }
}
