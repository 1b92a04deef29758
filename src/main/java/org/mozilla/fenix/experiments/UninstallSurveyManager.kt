package org.mozilla.fenix.experiments

import android.content.Context
import org.mozilla.fenix.components.DefaultShortcutManagerCompatWrapper

/**
 * Offers the survey on why the user uninstalls the app; it holds the [context] it runs in and the
 * launcher shortcuts it uses.
 */
class UninstallSurveyManager(
    val context: Context,
    val shortcutManager: DefaultShortcutManagerCompatWrapper,
)
