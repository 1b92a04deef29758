package org.mozilla.fenix.components

import android.content.Context
import mozilla.components.lib.crash.CrashReporter
import mozilla.components.support.utils.RunWhenReadyQueue
import org.mozilla.fenix.utils.Settings

/**
 * The app's crash reporting and metrics, built from the [context], the [settings], the experiments
 * ([nimbusEventStore]) and the work deferred until the first screen is drawn.
 */
class Analytics(
    val context: Context,
    val settings: Settings,
    val nimbusEventStore: NimbusComponents,
    val visualCompletenessQueue: RunWhenReadyQueue,
) {
    val crashReporter by lazy { CrashReporter(context) }
}
