/*
 * Uses one payload for two roles: composing the tab-count message of the open-all-tabs dialog, and
 * forwarding drag offsets to a TextDragObserver. The suppression lets this file reference
 * declarations that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package org.mozilla.fenix.bookmarks

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import org.mozilla.fenix.R

class BookmarksScreenKtLambda119(
    private val payload: Any,
    private val classId: Byte
) : Function2<PointerInputChange, Offset, Unit> {
    // Message of the "open all tabs" confirmation dialog.
    @Composable
    operator fun invoke() {
        val numberOfTabs = (payload as OpenTabsConfirmationDialog.Presenting).numberOfTabs
        Text(stringResource(R.string.open_all_warning_message, numberOfTabs))
    }

    /**
     * Ignores the pointer change and passes only the drag offset to onDrag.
     */
    override fun invoke(pointerInputChange: PointerInputChange, offset: Offset) {
        val observer = payload as TextDragObserver
        observer.onDrag(offset)
    }
}
