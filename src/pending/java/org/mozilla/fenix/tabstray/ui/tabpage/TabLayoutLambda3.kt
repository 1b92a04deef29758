/*
 * Picks by classId between two results. With 0, it reports whether flag is set while the grid has
 * no dragged item. With any other value, it builds a new GeckoSession whose private mode comes
 * from flag and whose context id is the argument.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import mozilla.components.compose.draggable.GridInteractionState
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings

class TabLayoutLambda3(
    private val flag: Boolean,
    private val argument: Any?,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                // When flag is false, the result is false without reading the grid state.
                return flag && (argument as GridInteractionState).draggedItem.key == null
            }
            else -> {
                val settings = GeckoSessionSettings.Builder()
                    .usePrivateMode(flag)
                    .contextId(argument as String)
                    .build()

                return GeckoSession(settings)
            }
        }
    }
}
