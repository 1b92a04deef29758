/*
 * Picks one of three bodies by id: 0 reads certificateTransparencyMode from a Pki target, 1
 * dispatches BackClicked to a BookmarksStore, and any other id calls a boolean callback with true.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.bookmarks.BackClicked
import org.mozilla.fenix.bookmarks.BookmarksStore

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PkiCallbacks(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as Pki).let { `target`._variables.getInt("certificateTransparencyMode") }
      }
      1 -> {
          (`target` as BookmarksStore).dispatch(BackClicked)
          Unit
      }
      else -> {
          (`target` as (kotlin.Boolean) -> kotlin.Unit?).invoke(true)
          Unit
      }
  }
}
