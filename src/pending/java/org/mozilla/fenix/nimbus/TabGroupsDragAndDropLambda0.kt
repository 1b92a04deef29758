// Reaches library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode

class TabGroupsDragAndDropLambda0(val target: Any, val classId: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId.toInt()) {
    // Unset means false.
    0 -> (target as TabGroupsDragAndDrop)._variables.getBool("enabled") ?: false
    else -> {
      // Any classId other than 0 lands here, so target must then be a
      // CoreTextFieldSemanticsModifierNode.
      val node = target as CoreTextFieldSemanticsModifierNode
      // Runs the IME action configured in the field's imeOptions through its state, and the branch
      // reports true.
      node.state.onImeActionPerformed(node.imeOptions.imeAction)
      true
    }
  }
}
