package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.geometry.Offset

import mozilla.components.compose.draggable.GridItemOffset

class BoostAmpWikiOrScrollOrItemEnd(val target: Any, val classId: Byte) : () -> Any {
    /**
     * The target type must match the id: 0 is FxSuggest, 1 is TextFieldScrollerPosition, and any
     * other id is GridItemOffset.
     */
    override fun invoke(): Any = when (classId.toInt()) {
        // This re-reads the variable on each call instead of using the cached property.
        0 -> (target as FxSuggest).let {
            it._variables.getBool("boost-amp-wiki") ?: it._defaults.boostAmpWiki
        }
        // Whether the text field has been scrolled away from its start.
        1 -> (target as TextFieldScrollerPosition).offset > 0f
        // Bottom-right corner of the grid item: start plus item size.
        else -> {
            val item = target as GridItemOffset
            Offset(item.start.x + item.itemSize.width, item.start.y + item.itemSize.height)
        }
    }
}
