package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private_.NoExtras
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mozilla.appservices.syncmanager.GleanMetrics.BookmarksSyncV2
import org.mozilla.experiments.nimbus.GleanMetrics.DatabaseLoadExtra
import org.mozilla.experiments.nimbus.GleanMetrics.DatabaseLoadMetric

class GleanMetricsTest {
    @Test
    fun `the metric objects record events with their extras, counters and labeled counters`() {
        TabsTray.bookmarkSelectedTabs.record(TabsTray.BookmarkSelectedTabsExtra(tabCount = 3))
        TabsTray.closed.record(NoExtras())
        assertEquals(mapOf("tab_count" to "3"), TabsTray.bookmarkSelectedTabs.testGetValue()!!.last().extra)
        assertEquals(null, TabsTray.closed.testGetValue()!!.last().extra)

        TabsTray.accessPoint["glean_metrics_test"].add()
        TabsTray.accessPoint["glean_metrics_test"].add()
        BrowserEngine.fullPageCaptureResult["glean_metrics_test"].add()
        assertEquals(2, TabsTray.accessPoint["glean_metrics_test"].testGetValue())
        assertEquals(1, BrowserEngine.fullPageCaptureResult["__other__"].testGetValue())

        // The older shape of the sync metrics records in their own ping.
        BookmarksSyncV2.incoming["glean_metrics_test"].add(4)
        assertEquals(4, BookmarksSyncV2.incoming["glean_metrics_test"].testGetValue("bookmarks-sync"))

        DatabaseLoadMetric()().record(DatabaseLoadExtra(corrupt = false, initialVersion = 2))
        assertEquals(
            mapOf("corrupt" to "false", "initial_version" to "2"),
            DatabaseLoadMetric()().testGetValue()!!.last().extra,
        )
    }
}
