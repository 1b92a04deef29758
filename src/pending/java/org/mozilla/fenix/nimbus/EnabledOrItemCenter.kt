/*
 * Picks its result by classId: for 0, FxSuggest's "enabled" flag with its default as fallback; for
 * any other id, the centre Offset of a GridItemOffset.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.geometry.Offset

import mozilla.components.compose.draggable.GridItemOffset

class EnabledOrItemCenter(val target: Any, val classId: Byte) : () -> Any {
    override fun invoke(): Any = when (classId.toInt()) {
        0 -> (target as FxSuggest).let {
            it._variables.getBool("enabled") ?: it._defaults.enabled
        }
        // Midpoint between the grid item's start and end offsets.
        else -> {
            val item = target as GridItemOffset
            // With start (2,4) and end (10,20), the difference (8,16) halved is (4,8), and adding
            // start gives (6,12).
            val center: Offset = item.start + (item.end - item.start) / 2f
            center
        }
    }
}
