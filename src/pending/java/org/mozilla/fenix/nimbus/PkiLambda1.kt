/*
 * Three bodies share one Function0: reading the crliteChannel string from a Pki's variables,
 * unwrapping a stored LayoutCoordinates that must be present, and sending a custom-sort click to a
 * BookmarksStore.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import org.mozilla.fenix.bookmarks.BookmarksListMenuAction
import org.mozilla.fenix.bookmarks.BookmarksStore

// Several lambda bodies share this class; classId selects which one runs.
public class PkiLambda1(public val receiver: Any?, public val classId: Byte) : Function0<Any?> {
  override fun invoke(): Any? {
    when (classId.toInt()) {
      0 -> {
        val pki = receiver as Pki
        return pki._variables.getString("crliteChannel")
      }
      1 -> {
        // A null state value raises IllegalStateException with the message "Required value was
        // null." instead of being returned.
        val value = (receiver as MutableState<*>).value as LayoutCoordinates?
        return value ?: throwIllegalStateExceptionForNullCheck("Required value was null.")
      }
      else -> {
        (receiver as BookmarksStore).dispatch(BookmarksListMenuAction.SortMenu.CustomSortClicked)
        return Unit
      }
    }
  }
}
