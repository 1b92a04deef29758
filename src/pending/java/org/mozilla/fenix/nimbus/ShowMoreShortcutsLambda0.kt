// Reaches library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.node.requestAutofill
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.settings.wallpaper.WallpaperSettingsFragment

class ShowMoreShortcutsLambda0(val target: Any, val classId: Byte,
) : Function0<Any?> {
  /**
   * classId picks both the branch and the type target is cast to, so a mismatched target throws
   * ClassCastException.
   */
  override fun invoke(): Any? = when (classId.toInt()) {
    // Defaults to true when unset.
    0 -> (target as ShowMoreShortcuts)._variables.getBool("enabled") ?: true
    1 -> {
      (target as CoreTextFieldSemanticsModifierNode).requestAutofill()
      Unit
    }
    else -> (target as WallpaperSettingsFragment).requireContext().components.appStore
  }
}
