/*
 * Runs a no-argument action picked by classId on target: 0 reads the ListenToPage "enabled" flag,
 * and any other id sets a Route state to the protection panel.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.runtime.MutableState
import org.mozilla.fenix.settings.trustpanel.Route

class ListenToPageExternalSyntheticLambda0(
    val target: Any?,
    val classId: Byte,
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (classId.toInt()) {
            0 -> {
                val listenToPage = target as ListenToPage
                listenToPage._variables.getBool("enabled") ?: listenToPage._defaults.enabled
            }
            else -> {
                (target as MutableState<Route>).value = Route.ProtectionPanel
                // Returning Unit keeps the result non-null, which the Any return type requires.
                Unit
            }
        }
}
