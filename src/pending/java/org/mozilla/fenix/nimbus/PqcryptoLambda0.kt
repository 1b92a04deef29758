/*
 * Id 0 returns the postQuantumKeyExchangeEnabled flag, which is null when unset because no
 * fallback applies. Every other id dispatches NewestClicked to a BookmarksStore and returns Unit.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.bookmarks.BookmarksListMenuAction
import org.mozilla.fenix.bookmarks.BookmarksStore

// Several lambda bodies share this class; classId selects which one runs.
public class PqcryptoLambda0(public val receiver: Any?, public val classId: Byte) : Function0<Any?> {
  override fun invoke(): Any? {
    when (classId.toInt()) {
      0 -> {
        val pqcrypto = receiver as Pqcrypto
        return pqcrypto._variables.getBool("postQuantumKeyExchangeEnabled")
      }
      else -> {
        (receiver as BookmarksStore).dispatch(BookmarksListMenuAction.SortMenu.NewestClicked)
        return Unit
      }
    }
  }
}
