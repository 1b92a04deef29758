/*
 * Three no-argument bodies sit behind one Function0: a boolean Nimbus lookup on a PdfViewer, a
 * filter over a navigation back stack, and a bookmarks menu dismissal. Each branch casts the
 * receiver, so a mismatched receiver throws ClassCastException.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import org.mozilla.fenix.bookmarks.BookmarksStore
import org.mozilla.fenix.bookmarks.RootOverflowMenuDismissed

// Several lambda bodies share this class; classId selects which one runs.
public class PdfViewerLambda0(public val receiver: Any?, public val classId: Byte) :
    Function0<Any?> {
  override fun invoke(): Any? {
    when (classId.toInt()) {
      0 -> {
        val viewer = receiver as PdfViewer
        return viewer._variables.getBool("android-ui-tools") ?: false
      }
      1 -> {
        val entries = (receiver as State<*>).value as List<*>
        // Keeps only entries whose destination uses the navigator named composable.
        return entries.filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
      }
      else -> {
        (receiver as BookmarksStore).dispatch(RootOverflowMenuDismissed)
        return Unit
      }
    }
  }
}
