/*
 * Runs one of two zero-argument actions chosen by classId: code 0 returns a static Nimbus method's
 * result, and any other code sends a back-navigation action to the captured
 * TabManagementFragment's tabs tray store and returns Unit.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function0
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.ui.TabManagementFragment

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda8 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$j6V9vlTIcsHOpJEJ2jVq6r661_0`(this.captured as Nimbus)
            else -> {
                (this.captured as TabManagementFragment).tabsTrayStore.dispatch(TabsTrayAction.NavigateBackInvoked)
                return Unit
            }
        }
    }
}
