package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

/**
 * Splash screen shown on app open
 */
object SplashScreen {

    /**
     * The splash screen was extended on the first launch.
     *
     * **Extra Keys**
     *
     * | Name         | Description                               |
     * | ------------ | ----------------------------------------- |
     * | data_fetched | Whether the data was successfully fetched? |
     */
    @get:JvmName("firstLaunchExtended")
    val firstLaunchExtended by lazy {
        EventMetricType<FirstLaunchExtendedExtra>(
            CommonMetricData(
                category = "splash_screen",
                name = "first_launch_extended",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("data_fetched")
        )
    }

    /**
     * The Kotlin name dataFetched is written under the snake_case key "data_fetched", which must
     * equal the entry in allowedExtraKeys above.
     */
    data class FirstLaunchExtendedExtra(
        /**
         * Whether the data was successfully fetched?
         */
        val dataFetched: Boolean? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (dataFetched != null) {
                // This writes "true" or "false". A null value omits the key, so the event carries
                // one of three states.
                map["data_fetched"] = dataFetched.toString()
            }
            return map
        }
    }
}
