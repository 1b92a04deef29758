/*
 * Declares the Glean events for the basic-auth login dialog: the dialog being shown, and the user
 * choosing to cancel, never save or save. Each event is created lazily on first access and sent
 * only in the events ping with ping lifetime. None of them allows extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * JvmName pins each getter to the property name, so Java callers write cancelled() or saved()
 * rather than getCancelled().
 */
object LoginDialog {

    /**
     * #### Description
     *
     * The user chose not to save the password from the basic-auth_logins_dialog
     */
    @get:JvmName("cancelled")
    val cancelled: EventMetricType<NoExtras> by lazy {
        // Category and name together identify the event in reports, so renaming either changes
        // what is reported.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "login_dialog",
                name = "cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * #### Description
     *
     * The login auth dialog was displayed
     */
    @get:JvmName("displayed")
    val displayed: EventMetricType<NoExtras> by lazy {
        // With ping lifetime, recorded events are cleared once the events ping is sent, so each
        // ping holds only the events since the previous one.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "login_dialog",
                name = "displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * #### Description
     *
     * The user chose to never save the password from the basic-auth-never-save
     * dialog.
     */
    @get:JvmName("neverSave")
    val neverSave: EventMetricType<NoExtras> by lazy {
        // This is a separate metric from cancelled, so the two refusals are reported apart.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "login_dialog",
                name = "never_save",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * #### Description
     *
     * The user chose to save the basic auth password
     */
    @get:JvmName("saved")
    val saved: EventMetricType<NoExtras> by lazy {
        // The lazy delegate builds this object once and returns the same instance after that; by
        // default the first build is synchronized across threads.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "login_dialog",
                name = "saved",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }
}
