/*
 * Runs a no-argument action picked by classId on target, which must be the type its branch casts
 * to or a ClassCastException is thrown. Ids 0 to 2 read the LnaBlocking "blocking" flag, fetch
 * text context menu data, or open Logins in the debug drawer; any other id sets a Route state to
 * the trackers panel.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.debugsettings.store.DebugDrawerAction
import org.mozilla.fenix.debugsettings.store.DebugDrawerStore
import org.mozilla.fenix.settings.trustpanel.Route

class LnaBlockingExternalSyntheticLambda2(
    val target: Any?,
    val classId: Byte,
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (classId.toInt()) {
            0 -> {
                val lnaBlocking = target as LnaBlocking
                // Uses the default when the variables hold no "blocking" bool.
                lnaBlocking._variables.getBool("blocking") ?: lnaBlocking._defaults.blocking
            }
            1 -> (target as TextContextMenuDataProvider).data()
            2 -> {
                (target as DebugDrawerStore).dispatch(DebugDrawerAction.NavigateTo.Logins)
                Unit
            }
            else -> {
                (target as MutableState<Route>).value = Route.TrackersPanel
                Unit
            }
        }
}
