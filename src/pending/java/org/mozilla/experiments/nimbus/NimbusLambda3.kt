/*
 * Maps one argument through one of three functions chosen by classId and holds no captured state.
 * Code 0 passes an observer to a static Nimbus method, and code 1 returns a session's content copy
 * value. Other codes ignore the argument and record a private-browsing authentication failure.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function1
import mozilla.components.browser.state.state.SessionState
import org.mozilla.fenix.GleanMetrics.PrivateBrowsingLocked

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda3 (@JvmField val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$G0E_WdIIgRXC_WV8n6S7PCizV6I`(value as NimbusInterface.Observer)
            1 -> return (value as SessionState).content.copy
            else -> {
                PrivateBrowsingLocked.authFailure().record()
                return Unit
            }
        }
    }
}
