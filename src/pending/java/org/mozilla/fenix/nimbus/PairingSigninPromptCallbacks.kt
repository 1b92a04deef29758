/*
 * Picks one of three bodies by id: 0 resolves a PairingSigninPrompt's UTM content, 1 snapshots a
 * holder's view state, and any other id dispatches BackClicked to a BookmarksStore.
 */
package org.mozilla.fenix.nimbus

import android.os.Parcelable
import android.util.SparseArray

import androidx.compose.ui.viewinterop.ViewFactoryHolder

import org.mozilla.fenix.bookmarks.BackClicked
import org.mozilla.fenix.bookmarks.BookmarksStore

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PairingSigninPromptCallbacks(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as PairingSigninPrompt).let { prompt ->
              prompt._variables.getString("campaign-utm-content") ?: prompt._defaults.campaignUtmContent
          }
      }
      1 -> {
          (`target` as ViewFactoryHolder<*>).let { holder ->
              val array = SparseArray<Parcelable>()
              // Fills the fresh array with the saved state of the whole view subtree, and the
              // array itself is returned.
              holder.typedView.saveHierarchyState(array)
              array
          }
      }
      else -> {
          (`target` as BookmarksStore).dispatch(BackClicked)
          Unit
      }
  }
}
