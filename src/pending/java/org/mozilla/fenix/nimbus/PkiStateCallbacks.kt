/*
 * Five bodies are chosen by id. Id 0 reads crliteChannel from a Pki target, which may be null. Id
 * 1 gathers context menu data. Id 2 dispatches BackClicked. Id 3 calls a boolean callback with
 * true. Any other id sets a MutableState to false.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.MutableState

import org.mozilla.fenix.bookmarks.BackClicked
import org.mozilla.fenix.bookmarks.BookmarksStore

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PkiStateCallbacks(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as Pki).let { `target`._variables.getString("crliteChannel") }
      }
      1 -> {
          (`target` as TextContextMenuToolbarHandlerNode).let { `target`.isAttached.takeIf { it == true }
              ?.let { collectTextContextMenuData(`target`) }
              ?: TextContextMenuData.Empty }
      }
      2 -> {
          (`target` as BookmarksStore).dispatch(BackClicked)
          Unit
      }
      3 -> {
          (`target` as (kotlin.Boolean) -> kotlin.Unit?).invoke(true)
          Unit
      }
      else -> {
          (`target` as MutableState<kotlin.Boolean>).value = false
          Unit
      }
  }
}
