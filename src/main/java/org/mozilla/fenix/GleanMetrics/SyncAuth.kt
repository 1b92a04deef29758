/*
 * Declares the event metrics for the sync_auth category and hands each one out through an accessor
 * function. Each metric is a private, lazily built EventMetricType, so its CommonMetricData is
 * created only when its accessor is first called, and later calls return that same instance. All
 * twelve metrics go to the events ping with ping lifetime and are not disabled. Only the
 * pairing-link event carries an extra, and a typed holder turns that extra into the string map the
 * metric records.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object SyncAuth {
    /**
     * Extra holder for pairingLinkOpened. Its single field defaults to null, and a null value
     * leaves the key out of the record instead of sending it empty.
     */
    data class PairingLinkOpenedExtra(
        /**
         * Whether the pairing link was attributed to a campaign.
         */
        val campaignAttributed: Boolean? = null,
    ) : EventExtras {
        /**
         * Builds the key/value map, drops every entry whose value is null and stringifies the
         * rest. For example, campaignAttributed = true yields campaign_attributed to "true", while
         * the default null yields an empty map. The key string must match the one listed as
         * allowed for pairingLinkOpened.
         */
        override fun toExtraRecord() = mutableMapOf(
            "campaign_attributed" to campaignAttributed,
        ).mapNotNull { (k, v) ->
            if (v != null) { k to v.toString() } else { null }
        }.toMap()
    }

    /**
     * Built on first access through opened(). Kotlin's default lazy delegate synchronizes that
     * first initialization, so concurrent callers share one instance.
     */
    private val opened: EventMetricType<NoExtras> by lazy {
        // The empty list after CommonMetricData declares that this event accepts no extra keys,
        // which matches its NoExtras type parameter.
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    private val otherExternal: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "other_external",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * Follows the same pattern as opened, differing only in its name string.
     */
    private val closed: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * User signed out
     */
    private val signOut: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "sign_out",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * User signed into an existing account
     */
    private val signIn: EventMetricType<NoExtras> by lazy {
        // Category plus name is how Glean identifies an event, so changing either string changes
        // which event gets reported.
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "sign_in",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * User created a new account
     */
    private val signUp: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "sign_up",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * User scanned a pairing code
     */
    private val scanPairing: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "scan_pairing",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * User opened a pairing link.
     */
    private val pairingLinkOpened: EventMetricType<PairingLinkOpenedExtra> by lazy {
        // The second argument lists campaign_attributed as the only allowed extra key, and it must
        // stay equal to the key written by PairingLinkOpenedExtra.toExtraRecord.
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "pairing_link_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf("campaign_attributed")
        )
    }

    /**
     * User paired with another device.
     */
    private val paired: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "paired",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * Declares no extra keys and is built lazily like the events above it.
     */
    private val recovered: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "recovered",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    private val useEmail: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "use_email",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * Its name differs from useEmail only by a suffix, so both strings must stay distinct for the
     * two events to be told apart.
     */
    private val useEmailProblem: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "use_email_problem",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * Each accessor returns its own lazy property, so the first call builds that metric and no
     * other. A metric that is never requested is never constructed.
     */
    fun opened() = opened

    fun otherExternal() = otherExternal

    fun closed() = closed

    fun signOut() = signOut

    fun signIn() = signIn

    fun signUp() = signUp

    fun scanPairing() = scanPairing

    /**
     * Returns the metric typed with PairingLinkOpenedExtra, so callers can pass only that extra
     * class for this event. The other accessors use the NoExtras type, which rules out extras.
     */
    fun pairingLinkOpened() = pairingLinkOpened

    fun paired() = paired

    fun recovered() = recovered

    fun useEmail() = useEmail

    fun useEmailProblem() = useEmailProblem
}
