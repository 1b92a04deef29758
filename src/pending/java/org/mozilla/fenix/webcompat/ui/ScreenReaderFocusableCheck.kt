/*
 * Tests whether a Compose semantics node can take screen reader focus by delegating to
 * isScreenReaderFocusable with the held resources.
 */
package org.mozilla.fenix.webcompat.ui

import android.content.res.Resources
import androidx.compose.ui.platform.isScreenReaderFocusable
import androidx.compose.ui.semantics.SemanticsNode

internal class ScreenReaderFocusableCheck(
    private val resources: Resources,
) : (SemanticsNode) -> Boolean {
    override fun invoke(node: SemanticsNode) = isScreenReaderFocusable(node, resources)
}
