/*
 * Builds one of two objects without any captured state: id 0 gives a DefaultDateTimeProvider, and
 * every other id creates the BrokenSiteReportBrowserInfoPrefs metric.
 */
package org.mozilla.fenix.home

import mozilla.components.support.utils.DefaultDateTimeProvider
import org.mozilla.fenix.GleanMetrics.BrokenSiteReportBrowserInfoPrefs

// [id] selects which of the merged lambda bodies runs.
class HomeFragmentLambda1(
    val id: Byte,
) : Function0<Any?> {
  public override fun invoke(): Any? = when (id) {
    0 -> DefaultDateTimeProvider()
    else -> BrokenSiteReportBrowserInfoPrefs.createMetric()
  }
}
