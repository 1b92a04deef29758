/*
 * Packs three no-argument actions into one function object, chosen by classId. The three are
 * reading the entry point flag, testing whether a toolbar menu button has a click handler, and
 * asking the Glean debug tools store to send a ping.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.compose.browser.toolbar.store.BrowserToolbarMenuItem
import org.mozilla.fenix.debugsettings.gleandebugtools.GleanDebugToolsAction
import org.mozilla.fenix.debugsettings.gleandebugtools.GleanDebugToolsStore

/**
 * Several small lambdas sharing one class; [classId] selects which body runs.
 */
class PrivateModeAndStoriesEntryPointLambda0(
    @JvmField val receiver: Any?,
    @JvmField val classId: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val point = receiver as PrivateModeAndStoriesEntryPoint
                // Falls back to the default, which is disabled.
                point._variables.getBool("enabled") ?: false
            }
            // True only when the button has an onClick callback; a null callback yields false.
            1 -> (receiver as BrowserToolbarMenuItem.BrowserToolbarMenuButton).onClick != null
            else -> {
                (receiver as GleanDebugToolsStore).dispatch(GleanDebugToolsAction.SendPing)
                Unit
            }
        }
    }
}
