/*
 * Runs one of two zero-argument actions chosen by classId: code 0 returns a static Nimbus method's
 * result, and any other code reports whether the captured BaseBrowserFragment's context counts as
 * a wide window.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function0
import org.mozilla.fenix.browser.BaseBrowserFragment
import org.mozilla.fenix.ext.isWideWindow

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda23 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$CP0El9kurxuT0fAfnBpiMPol0_w`(this.captured as Nimbus)
            else -> return (this.captured as BaseBrowserFragment).requireContext().isWideWindow()
        }
    }
}
