/*
 * Declares three Glean metrics under category broken_site_report.browser_info.app that describe
 * the host application: a string list of locales, a text user-agent and a boolean flag. Each is
 * created lazily on first access and sent only in the broken-site-report ping. Their ping lifetime
 * means a value is cleared once that ping is sent. Unlike event metrics, these take no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.StringListMetricType
import mozilla.telemetry.glean.`private`.TextMetricType

/**
 * Information of the host application.
 */
object BrokenSiteReportBrowserInfoApp {
  /**
   * Default locales of the host application.
   */
  @get:JvmName("defaultLocales")
  val defaultLocales: StringListMetricType by lazy {
    // A string list metric keeps the locales as separate ordered entries instead of one joined
    // string.
    StringListMetricType(
      CommonMetricData(
        category = "broken_site_report.browser_info.app",
        name = "default_locales",
        sendInPings = listOf("broken-site-report"),
        lifetime = Lifetime.PING,
        disabled = false,
        yamlDefinedInSendInPingsInGlean = false
      )
    )
  }

  /**
   * User-agent string of the default useragent.
   */
  @get:JvmName("defaultUseragentString")
  val defaultUseragentString: TextMetricType by lazy {
    // A text metric, not a string metric, is used because Glean allows text values to be far
    // longer than string values, which suits full user-agent strings.
    TextMetricType(
      CommonMetricData(
        category = "broken_site_report.browser_info.app",
        name = "default_useragent_string",
        sendInPings = listOf("broken-site-report"),
        lifetime = Lifetime.PING,
        disabled = false,
        yamlDefinedInSendInPingsInGlean = false
      )
    )
  }

  /**
   * Whether Fission is enabled for this host.
   */
  @get:JvmName("fissionEnabled")
  val fissionEnabled: BooleanMetricType by lazy {
    // Holds a single true or false value for the report.
    BooleanMetricType(
      CommonMetricData(
        category = "broken_site_report.browser_info.app",
        name = "fission_enabled",
        sendInPings = listOf("broken-site-report"),
        lifetime = Lifetime.PING,
        disabled = false,
        yamlDefinedInSendInPingsInGlean = false
      )
    )
  }
}
