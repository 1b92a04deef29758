/*
 * When classId is 0, invoke calls TabsTray.lambdaHj95MTOXElL19m_bQBS_y5COrP8(); every other
 * classId, including 1, returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda14(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambdaHj95MTOXElL19m_bQBS_y5COrP8()
            1 -> Unit
            else -> Unit
        }
    }
}
