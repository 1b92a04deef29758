/*
 * Answers, by classId, whether the enhancements flag is on (0) or, for any other id, whether the
 * launcher supports pinning shortcuts.
 */
package org.mozilla.fenix.nimbus

import androidx.core.content.pm.ShortcutManagerCompat
import org.mozilla.fenix.shortcut.AddToHomeScreenMenuItemProvider

// Merged lambda: classId selects which body runs.
class WebcompatReporterEnhancementsLambda0(
    val target: Any?,
    val classId: Byte,
) : (() -> Any?) {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        // A null from getBool counts as false.
        0 -> (target as WebcompatReporterEnhancements)._variables.getBool("enabled") ?: false
        else -> ShortcutManagerCompat.isRequestPinShortcutSupported((target as AddToHomeScreenMenuItemProvider).webAppUseCases.applicationContext)
    }
}
