// Reaches library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import org.mozilla.fenix.bookmarks.ImportBookmarksDialogFragment

class TabGroupsLiveReorderLambda0(val target: Any, val classId: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId.toInt()) {
    0 -> (target as TabGroupsLiveReorder)._variables.getBool("enabled") ?: false
    1 -> {
      val node = target as CoreTextFieldSemanticsModifierNode
      val state = node.state
      // Without focus, only focus is requested. The keyboard is shown only once focused, and not
      // at all if the field is read-only or keyboardController is null.
      if (!state.hasFocus) {
        node.focusRequester.requestFocus()
      } else if (!node.readOnly) {
        state.keyboardController?.show()
      }
      true
    }
    else -> {
      (target as ImportBookmarksDialogFragment).dismiss()
      Unit
    }
  }
}
