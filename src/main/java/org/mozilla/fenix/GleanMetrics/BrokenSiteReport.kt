package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.TextMetricType
import mozilla.telemetry.glean.`private`.UrlMetricType

/**
 * Metadata sent with a broken site report.
 */
object BrokenSiteReport {
  /**
   * User selected option to indicate the type of Web incompatibility.
   */
  @get:JvmName("breakageCategory")
  val breakageCategory: StringMetricType by lazy {
    // These metrics go only to the "broken-site-report" ping, not "events"; with Lifetime.PING
    // each value is cleared once that ping is sent.
    StringMetricType(
      CommonMetricData(
        category = "broken_site_report",
        name = "breakage_category",
        sendInPings = listOf("broken-site-report"),
        lifetime = Lifetime.PING,
        disabled = false,
        yamlDefinedInSendInPingsInGlean = false
      )
    )
  }

  /**
   * Open text from the user about the contents of the report.
   */
  @get:JvmName("description")
  val description: TextMetricType by lazy {
    // The user's free text uses a text metric rather than a string metric like breakageCategory.
    TextMetricType(
      CommonMetricData(
        category = "broken_site_report",
        name = "description",
        sendInPings = listOf("broken-site-report"),
        lifetime = Lifetime.PING,
        disabled = false,
        yamlDefinedInSendInPingsInGlean = false
      )
    )
  }

  /**
   * The URL the report was generated for.
   */
  @get:JvmName("url")
  val url: UrlMetricType by lazy {
    // Held as a URL metric, not a plain string.
    UrlMetricType(
      CommonMetricData(
        category = "broken_site_report",
        name = "url",
        sendInPings = listOf("broken-site-report"),
        lifetime = Lifetime.PING,
        disabled = false,
        yamlDefinedInSendInPingsInGlean = false
      )
    )
  }
}
