/*
 * Runs a zero-argument action that carries one captured String, with the action chosen by classId.
 * Code 0 passes the captured Nimbus and the string to a static Nimbus method, and any other code
 * feeds the string to the captured one-argument function.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda18 (@JvmField val captured: Any, @JvmField val argument: String, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$xCJLO1ksIgCUlay6i_kXMv2hN_Y`(this.captured as Nimbus, this.argument)
            else -> {
                (this.captured as Function1<String, Unit>).invoke(this.argument)
                // The function's own result is dropped, so this branch always yields Unit.
                return Unit
            }
        }
    }
}
