/*
 * Runs one of two zero-argument actions chosen by classId. Code 0 resets enrollments through the
 * captured Nimbus's client and returns Unit. Any other code returns a Boolean from the captured
 * SelectionManager.
 */
package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.selection.SelectionManager
import kotlin.jvm.functions.Function0

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusResetEnrollmentsDatabaseLambda0 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                (this.captured as Nimbus).nimbusClient.resetEnrollments()
                return Unit
            }
            else -> {
                val manager = this.captured as SelectionManager
                // The result is false only when the toolbar is shown and the manager is in touch
                // mode; any other combination gives true.
                return !manager.showToolbar || !manager.isInTouchMode
            }
        }
    }
}
