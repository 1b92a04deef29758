/*
 * Id 0 repeats the lookup behind PrivateBrowsingLock.enabled, giving true when the key is absent,
 * but without caching, so each call queries Variables again. Any other id dispatches OldestClicked
 * to a BookmarksStore.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.bookmarks.BookmarksListMenuAction
import org.mozilla.fenix.bookmarks.BookmarksStore

// Several lambda bodies share this class; classId selects which one runs.
public class PrivateBrowsingLockLambda0(public val receiver: Any?, public val classId: Byte) :
    Function0<Any?> {
  override fun invoke(): Any? {
    when (classId.toInt()) {
      0 -> {
        val lock = receiver as PrivateBrowsingLock
        return lock._variables.getBool("enabled") ?: true
      }
      else -> {
        (receiver as BookmarksStore).dispatch(BookmarksListMenuAction.SortMenu.OldestClicked)
        return Unit
      }
    }
  }
}
