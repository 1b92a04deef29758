package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private_.PingType

/** The app's own pings. */
object Pings {
    /** Sent when the onboarding ends. */
    val onboarding: PingType by lazy { PingType("onboarding") }
}
