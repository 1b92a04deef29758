/*
 * With classId 0, invoke returns TabsTray.lambdae0OZ8PfnszJmPFsAHWYk17BdRL4()'s result; 1 and 2
 * both return the current time in milliseconds, and any other value returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda5(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> TabsTray.lambdae0OZ8PfnszJmPFsAHWYk17BdRL4()
            1 -> System.currentTimeMillis()
            2 -> System.currentTimeMillis()
            else -> Unit
        }
    }
}
