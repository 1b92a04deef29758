/*
 * Declares the Glean telemetry metrics for download actions as properties of one singleton object:
 * eleven event metrics with no extra data and one string metric. Each property is built lazily, so
 * its handle is built on first access and then reused by every later caller. Callers record
 * through these handles. Every event is sent in the "events" ping and the string in the "metrics"
 * ping, and all of them have ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.StringMetricType

/**
 * Holds only metric definitions: no state beyond the lazily built handles, and no required call
 * order.
 */
object Downloads {

    /**
     * The JvmName keeps the Java getter name equal to the property name rather than a get-prefixed
     * form.
     */
    @get:JvmName("cancelDownload")
    val cancelDownload: EventMetricType<NoExtras> by lazy {
        // Arguments are category, metric name, target pings, lifetime and further flags; the
        // category and name must stay unique across metrics.
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "cancel_download",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Same shape as the other events; only the metric name differs, so a copy-paste edit must
     * change the name string.
     */
    @get:JvmName("deleteSnackbarShown")
    val deleteSnackbarShown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "delete_snackbar_shown",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Built with the same settings as the other events; it differs from the metric above only in
     * its name.
     */
    @get:JvmName("deleteSnackbarUndoClicked")
    val deleteSnackbarUndoClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "delete_snackbar_undo_clicked",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Keeps the same category, ping list and lifetime as the other event metrics.
     */
    @get:JvmName("deleted")
    val deleted: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "deleted",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Unlike the events, this holds a single string value that a later set replaces, rather than a
     * recorded sequence.
     */
    @get:JvmName("filtered")
    val filtered: StringMetricType by lazy {
        // Goes to the "metrics" ping instead of "events", and its last flag is false where every
        // event passes true.
        StringMetricType(
            CommonMetricData(
                "downloads",
                "filtered",
                listOf("metrics"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    /**
     * Lifetime.PING clears the recorded data once the ping carrying it has been sent.
     */
    @get:JvmName("pauseDownload")
    val pauseDownload: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "pause_download",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * The empty list passed below declares no allowed extra keys, matching the NoExtras type
     * argument.
     */
    @get:JvmName("renameFile")
    val renameFile: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "rename_file",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Same event settings as the metric above; only the metric name differs.
     */
    @get:JvmName("resumeDownload")
    val resumeDownload: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "resume_download",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Same event settings as the other download events; only the metric name differs.
     */
    @get:JvmName("retryDownload")
    val retryDownload: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "retry_download",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Same event settings; the metric name is the only value that changes.
     */
    @get:JvmName("screenViewed")
    val screenViewed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "screen_viewed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Same settings as the other events; only the metric name differs.
     */
    @get:JvmName("shareFile")
    val shareFile: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "share_file",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Last of the event definitions; it uses the same settings as the others, with only the name
     * changed.
     */
    @get:JvmName("shareUrl")
    val shareUrl: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "downloads",
                "share_url",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }
}
