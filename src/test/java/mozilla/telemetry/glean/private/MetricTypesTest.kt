/*
 * Tests Glean metric types in memory. Events are checked for order and extras, counters for sums,
 * and labeled metrics for static and open label sets. Submitting a ping must return its values
 * keyed "category.name" and clear only the ping-lifetime values stored for that ping. The common
 * helper builds the metric data with category "test", ping lifetime and the single ping "test"
 * unless told otherwise.
 */
package mozilla.telemetry.glean.`private`

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mozilla.fenix.GleanMetrics.CreditCards

class MetricTypesTest {
    private fun common(name: String, lifetime: Lifetime = Lifetime.PING, vararg pings: String = arrayOf("test")) =
        CommonMetricData("test", name, pings.toList(), lifetime, false)

    private class KeyExtra(val key: String?) : EventExtras {
        // A null key yields an empty extras map.
        override fun toExtraRecord() = key?.let { mapOf("key" to it) } ?: emptyMap()
    }

    @Test
    fun `events keep their order and extras, an empty extra is none`() {
        val event = EventMetricType<KeyExtra>(common("event"), listOf("key"))
        // An event with nothing recorded reads as null, not as an empty list.
        assertNull(event.testGetValue())
        event.record(KeyExtra("a"))
        event.record(KeyExtra(null))
        event.record()
        val recorded = event.testGetValue()!!
        // An empty extras map and a call with no extras both record null extras.
        assertEquals(listOf(mapOf("key" to "a"), null, null), recorded.map { it.extra })
        assertEquals("test.event", recorded.map { "${it.category}.${it.name}" }.distinct().single())
        // Timestamps only need to be non-decreasing, since events can share one.
        assertTrue(recorded.zipWithNext().all { (a, b) -> a.timestamp <= b.timestamp })
    }

    @Test
    fun `counters sum, labeled ones per label, and unlisted labels go to __other__`() {
        val counter = CounterMetricType(common("counter"))
        counter.add()
        counter.add(4)
        // 1 + 4 = 5.
        assertEquals(5, counter.testGetValue())

        val labeled = LabeledMetricType(LabeledMetricData.Common(common("labeled")), CounterMetricType(common("labeled")), setOf("a", "b"))
        labeled["a"].add(2)
        labeled["a"].add()
        labeled["b"].add()
        labeled["c"].add()
        labeled["d"].add()
        // "a" is 2 + 1 = 3 and "b" is 1. "c" and "d" are not among the static labels, so both land
        // in "__other__": 2.
        assertEquals(listOf(3, 1, 2), listOf("a", "b", "__other__").map { labeled[it].testGetValue() })

        // With no label list, any label is accepted; a label never set reads as null.
        val open = LabeledMetricType(false, "test", Lifetime.PING, "open", null, listOf("test"), BooleanMetricType(common("open")))
        open["x"].set(true)
        assertEquals(true, open["x"].testGetValue())
        assertNull(open["y"].testGetValue())
    }

    @Test
    fun `submitting a ping sends its values and clears only its ping-lifetime ones`() {
        // The same counter is stored for two pings; the flag lives for the application and goes
        // only to "ping-a".
        val counter = CounterMetricType(common("sent", Lifetime.PING, "ping-a", "ping-b"))
        val flag = BooleanMetricType(common("kept", Lifetime.APPLICATION, "ping-a"))
        counter.add(2)
        flag.set(true)

        assertEquals(mapOf("test.sent" to 2, "test.kept" to true), PingType("ping-a").submit())
        // Submitting "ping-a" clears the counter's copy for that ping, while "ping-b" still holds
        // 2.
        assertNull(counter.testGetValue("ping-a"))
        assertEquals(2, counter.testGetValue("ping-b"))
        // Application lifetime survives the submit.
        assertEquals(true, flag.testGetValue())
        counter.add()
        // The counter counts again from 0, so it is 1 now.
        assertEquals(mapOf("test.kept" to true, "test.sent" to 1), PingType("ping-a").submit())
    }

    @Test
    fun `the saved cards are counted again from zero after each metrics ping`() {
        // The saved-cards count is expected to clear when "metrics" is submitted, as the
        // ping-lifetime counter did above.
        CreditCards.saved.add()

        PingType("metrics").submit()
        assertNull(CreditCards.saved.testGetValue())
    }
}
