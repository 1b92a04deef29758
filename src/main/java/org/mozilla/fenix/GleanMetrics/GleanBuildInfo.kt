/*
 * Supplies the fixed build identity that Glean reports for this app: build id, display version and
 * build timestamp. It is exposed as one lazily created BuildInfo.
 */
package org.mozilla.fenix.GleanMetrics

import java.util.Calendar
import java.util.TimeZone

import mozilla.telemetry.glean.BuildInfo

/**
 * Build information of this app, reported to Glean.
 */
@Suppress("MaxLineLength")
object GleanBuildInfo {

    /**
     * Lazy, so the BuildInfo and its Calendar are created only on first read, and the same
     * instance is reused afterward.
     */
    val buildInfo: BuildInfo by lazy {
        BuildInfo(
            
            buildId = "2016199487",
            
            appDisplayVersion = "161.0.1",
            
            buildDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+0")).apply {
                set(
                    /* year */ 2026,
                    /* month */ 11,
                    /* date */ 1,
                    /* hourOfDay */ 7,
                    /* minute */ 47,
                    /* second */ 44
                )
            }
        )
    }
}
