package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.`private`.PingType

/** The app's own pings. */
object Pings {
    /** Sent when the user sends a report of a broken site, with the report's metrics. */
    val brokenSiteReport: PingType by lazy { PingType("broken-site-report") }
}
