/*
 * Declares the Glean metrics for the autofill service, in two groups. The events each mark one
 * outcome in login autofill: a request finding or not finding matching logins, the search list
 * being shown or an item picked, and the unlock screen or the confirmation succeeding or being
 * cancelled. The two booleans describe the service's state on the device. Events go to the
 * "events" ping with ping lifetime and carry no extras, while the booleans go to the "metrics"
 * ping with application lifetime. Every metric is built lazily on first access and recorded by
 * callers directly through its property.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Metrics about Autofill usage.
 */
object AndroidAutofill {

    /**
     * The autofill confirmation was cancelled.
     */
    val confirmCancelled: EventMetricType<NoExtras> by lazy {
        // NoExtras together with an empty allowed-key list means the event takes no extra data.
        // Adding extras would mean changing the type argument and this key list together, as the
        // attribution conversion event does.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "confirm_cancelled",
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
     * The autofill confirmation was successful.
     */
    val confirmSuccessful: EventMetricType<NoExtras> by lazy {
        // Same configuration as confirmCancelled. The two differ only by name, which is the
        // identifier the event is reported under.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "confirm_successful",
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
     * Is the autofill service currently selected?
     */
    val enabled: BooleanMetricType by lazy {
        // Application lifetime keeps the value for the whole run of the app rather than clearing
        // it after each metrics ping. A value set once is therefore reported in every metrics ping
        // of that run, but it does not carry over a restart.
        BooleanMetricType(
            CommonMetricData(
                category = "android_autofill",
                name = "enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * An autofill request found matching logins.
     */
    val requestMatchingLogins: EventMetricType<NoExtras> by lazy {
        // This is the counterpart of requestNoMatchingLogins, and the two share every setting
        // except the name. A caller picks one or the other depending on whether matching logins
        // were found.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "request_matching_logins",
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
     * An autofill request found no matching logins.
     */
    val requestNoMatchingLogins: EventMetricType<NoExtras> by lazy {
        // Recorded when a request found no logins, with the same ping, lifetime and empty extras
        // as its matching counterpart.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "request_no_matching_logins",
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
     * The autofill search was displayed.
     */
    val searchDisplayed: EventMetricType<NoExtras> by lazy {
        // Configured identically to the other autofill events, which lets it be counted against
        // searchItemSelected when both land in the same events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "search_displayed",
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
     * An item in the autofill search was selected.
     */
    val searchItemSelected: EventMetricType<NoExtras> by lazy {
        // No extras are allowed, so which item was selected is not reported, only that a selection
        // happened.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "search_item_selected",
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
     * Whether the autofill service is supported on the device.
     */
    val supported: BooleanMetricType by lazy {
        // This boolean shares enabled's ping and application lifetime, so both values describe the
        // same run of the app side by side in a metrics ping.
        BooleanMetricType(
            CommonMetricData(
                category = "android_autofill",
                name = "supported",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * The autofill Unlock Screen was cancelled.
     */
    val unlockCancelled: EventMetricType<NoExtras> by lazy {
        // The unlock events mirror the confirmation events: a cancelled and a successful variant
        // with identical settings apart from the name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "unlock_cancelled",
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
     * The autofill Unlock Screen was unlocked successfully.
     */
    val unlockSuccessful: EventMetricType<NoExtras> by lazy {
        // This is the last event of the group, set up like every other autofill event here:
        // "events" ping, ping lifetime, final flag true and no extra keys.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "unlock_successful",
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
