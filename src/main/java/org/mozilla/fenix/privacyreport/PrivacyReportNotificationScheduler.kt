package org.mozilla.fenix.privacyreport

import android.content.Context
import org.mozilla.fenix.utils.Settings

/**
 * Schedules the notification of the privacy report; it holds the [context] and the [settings] it
 * schedules from.
 */
class PrivacyReportNotificationScheduler(
    val context: Context,
    val settings: Settings,
)
