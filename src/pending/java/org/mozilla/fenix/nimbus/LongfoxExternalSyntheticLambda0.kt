/*
 * Runs a no-argument action picked by classId on target: 0 reads the Longfox "enabled" flag, and
 * any other id opens CreditCards in the debug drawer.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.debugsettings.store.DebugDrawerAction
import org.mozilla.fenix.debugsettings.store.DebugDrawerStore

class LongfoxExternalSyntheticLambda0(
    val target: Any?,
    val classId: Byte,
) : Function0<Any> {

    override fun invoke(): Any =
        when (classId.toInt()) {
            0 -> {
                val longfox = target as Longfox
                // Falls back to the default when the variables hold no "enabled" bool.
                longfox._variables.getBool("enabled") ?: longfox._defaults.enabled
            }
            else -> {
                (target as DebugDrawerStore).dispatch(DebugDrawerAction.NavigateTo.CreditCards)
                Unit
            }
        }
}
