/*
 * For id 0, reads the android-ui-tools flag from a PdfViewer target, with false when it is unset.
 * For any other id, dispatches BackClicked to a BookmarksStore target.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.bookmarks.BackClicked
import org.mozilla.fenix.bookmarks.BookmarksStore

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PdfViewerLambda(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as PdfViewer).let { `target`._variables.getBool("android-ui-tools") ?: false }
      }
      else -> {
          (`target` as BookmarksStore).dispatch(BackClicked)
          Unit
      }
  }
}
