// Reaches library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.navigation.NavHostController

class ShakeToSummarizeLambda0(val target: Any, val classId: Byte,
) : Function0<Any?> {
  /**
   * Each branch casts target to its own type, so target must match the classId or a
   * ClassCastException is thrown.
   */
  override fun invoke(): Any? = when (classId.toInt()) {
    // An absent variable means enabled.
    0 -> (target as ShakeToSummarize)._variables.getBool("enabled") ?: true
    1 -> {
      (target as CoreTextFieldSemanticsModifierNode).manager.cut()
      true
    }
    else -> {
      (target as NavHostController).navigate("debug_info_json")
      Unit
    }
  }
}
