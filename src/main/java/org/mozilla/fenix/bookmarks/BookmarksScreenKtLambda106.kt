/*
 * Runs one of three actions chosen by classId: 0 sends the edited URL text to the store, 1 places
 * payload at the origin, and any other value sets payload as the contentDescription.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class BookmarksScreenKtLambda106(
    private val payload: Any,
    private val classId: Byte
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // If payload or value does not match the selected branch, the cast throws
        // ClassCastException.
        when (classId.toInt()) {
            0 -> (payload as BookmarksStore).dispatch(EditBookmarkAction.URLChanged(value as String))

            1 -> with(value as Placeable.PlacementScope) {
                (payload as Placeable).placeRelative(0, 0)
            }

            else -> (value as SemanticsPropertyReceiver).contentDescription = payload as String
        }
    }
}
