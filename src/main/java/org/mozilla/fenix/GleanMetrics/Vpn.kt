package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/** Events of the VPN (IP protection) proxy. */
object Vpn {
    /** The proxy was unavailable when asked for. Generated from vpn.proxy_unavailable. */
    @get:JvmName("proxyUnavailable")
    val proxyUnavailable: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("vpn", "proxy_unavailable", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }
}
