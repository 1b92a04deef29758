/*
 * Declares eight Glean event metrics in the private_browsing_locked category, each a lazily built
 * EventMetricType that carries no extra keys. Callers record an event through one of these
 * properties. Each event goes into the events ping and, because its lifetime is PING, is cleared
 * once that ping is sent. All eight share the same settings apart from the name.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * As a Kotlin object there is one instance, so every caller records into the same EventMetricType
 * for a given name.
 */
object PrivateBrowsingLocked {
    /**
     * JvmName makes the Java getter authFailure() rather than getAuthFailure(), so Java call sites
     * keep this name even if the Kotlin property naming changes.
     */
    @get:JvmName("authFailure")
    val authFailure: EventMetricType<NoExtras> by lazy {
        // With lazy's default synchronized mode, the metric is built once, on first read of the
        // property. The empty list allows no extra keys, which matches the NoExtras type argument.
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "auth_failure",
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
     * This differs from authFailure only in its name string, so both land in the same events ping
     * with the same lifetime.
     */
    @get:JvmName("authSuccess")
    val authSuccess: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "auth_success",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          true
         ),
         emptyList()
        )
    }

    @get:JvmName("bannerNegativeClicked")
    val bannerNegativeClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "banner_negative_clicked",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          true
         ),
         emptyList()
        )
    }

    @get:JvmName("bannerPositiveClicked")
    val bannerPositiveClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "banner_positive_clicked",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          true
         ),
         emptyList()
        )
    }

    @get:JvmName("featureDisabled")
    val featureDisabled: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "feature_disabled",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          true
         ),
         emptyList()
        )
    }

    @get:JvmName("featureEnabled")
    val featureEnabled: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "feature_enabled",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          true
         ),
         emptyList()
        )
    }

    @get:JvmName("promptShown")
    val promptShown: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "prompt_shown",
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
     * The name string see_other_tabs_clicked is the identifier sent in the ping. Renaming the
     * Kotlin property does not change what is reported.
     */
    @get:JvmName("seeOtherTabsClicked")
    val seeOtherTabsClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "private_browsing_locked",
          name = "see_other_tabs_clicked",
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
