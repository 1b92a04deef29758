/*
 * Runs a no-argument action picked by classId on target: 0 reads the LnaBlocking "enabled" flag, 1
 * opens Addresses in the debug drawer, and any other id asks the trust panel store to clear site
 * data.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.debugsettings.store.DebugDrawerAction
import org.mozilla.fenix.debugsettings.store.DebugDrawerStore
import org.mozilla.fenix.settings.trustpanel.TrustPanelFragment
import org.mozilla.fenix.settings.trustpanel.store.TrustPanelAction

class LnaBlockingExternalSyntheticLambda3(
    val target: Any?,
    val classId: Byte,
) : Function0<Any> {

    override fun invoke(): Any =
        when (classId.toInt()) {
            0 -> {
                val lnaBlocking = target as LnaBlocking
                lnaBlocking._variables.getBool("enabled") ?: lnaBlocking._defaults.enabled
            }
            1 -> {
                (target as DebugDrawerStore).dispatch(DebugDrawerAction.NavigateTo.Addresses)
                Unit
            }
            else -> {
                (target as TrustPanelFragment).store.dispatch(TrustPanelAction.ClearSiteData)
                Unit
            }
        }
}
