/*
 * For id 0, reads a PairingSigninPrompt target's enabled variable, with false when it is unset.
 * For any other id, dispatches BackClicked to a BookmarksStore target.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.bookmarks.BackClicked
import org.mozilla.fenix.bookmarks.BookmarksStore

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PairingSigninPromptDismiss(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as PairingSigninPrompt)._variables.getBool("enabled") ?: false
      }
      else -> {
          (`target` as BookmarksStore).dispatch(BackClicked)
          Unit
      }
  }
}
