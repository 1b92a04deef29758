// Reaches library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.nimbus

import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController

/**
 * Function0 that reads the enabled flag for classId 0, with true as the default, and otherwise
 * computes cursor anchor info from a CursorAnchorInfoController.
 */
class TabGroupsUngroupLambda0(val target: Any, val classId: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId.toInt()) {
    0 -> (target as TabGroupsUngroup)._variables.getBool("enabled") ?: true
    else -> (target as CursorAnchorInfoController).calculateCursorAnchorInfo()
  }
}
