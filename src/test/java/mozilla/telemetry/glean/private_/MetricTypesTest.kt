package mozilla.telemetry.glean.private_

import java.util.Date
import java.util.UUID
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricTypesTest {
    private fun common(name: String, lifetime: Lifetime = Lifetime.PING, vararg pings: String = arrayOf("test")) =
        CommonMetricData("test", name, pings.toList(), lifetime, false)

    private class KeyExtra(val key: String?) : EventExtras {
        override fun toExtraRecord() = key?.let { mapOf("key" to it) } ?: emptyMap()
    }

    @Test
    fun `events keep their order and extras, an empty extra is none`() {
        val event = EventMetricType<KeyExtra>(common("event"), listOf("key"))
        assertNull(event.testGetValue())
        event.record(KeyExtra("a"))
        event.record(KeyExtra(null))
        event.record()
        val recorded = event.testGetValue()!!
        assertEquals(listOf(mapOf("key" to "a"), null, null), recorded.map { it.extra })
        assertEquals("test.event", recorded.map { "${it.category}.${it.name}" }.distinct().single())
        assertTrue(recorded.zipWithNext().all { (a, b) -> a.timestamp <= b.timestamp })
    }

    @Test
    fun `counters sum, labeled ones per label, and unlisted labels go to __other__`() {
        val counter = CounterMetricType(common("counter"))
        counter.add()
        counter.add(4)
        assertEquals(5, counter.testGetValue())

        val labeled = LabeledMetricType(LabeledMetricData.Common(common("labeled")), CounterMetricType(common("labeled")), setOf("a", "b"))
        labeled["a"].add(2)
        labeled["a"].add()
        labeled["b"].add()
        labeled["c"].add()
        labeled["d"].add()
        assertEquals(listOf(3, 1, 2), listOf("a", "b", "__other__").map { labeled[it].testGetValue() })

        val open = LabeledMetricType(false, "test", Lifetime.PING, "open", null, listOf("test"), BooleanMetricType(common("open")))
        open["x"].set(true)
        assertEquals(true, open["x"].testGetValue())
        assertNull(open["y"].testGetValue())
    }

    @Test
    fun `set metrics keep the last value`() {
        val uuid = UUID.randomUUID()
        val date = Date(86_400_000L)
        val metrics = listOf(
            BooleanMetricType(common("boolean")).run { set(false); set(true); testGetValue() } to true,
            StringMetricType(common("string")).run { set("a"); set("b"); testGetValue() } to "b",
            TextMetricType(common("text")).run { set("long text"); testGetValue() } to "long text",
            UrlMetricType(common("url")).run { set("https://example.com/"); testGetValue() } to "https://example.com/",
            QuantityMetricType(common("quantity")).run { set(7); set(3); testGetValue() } to 3L,
            UuidMetricType(common("uuid")).run { set(UUID.randomUUID()); set(uuid); testGetValue() } to uuid,
            DatetimeMetricType(common("datetime"), TimeUnit.DAY).run { set(date); testGetValue() } to date,
            StringListMetricType(common("list")).run { set(listOf("a")); set(listOf("b", "c")); testGetValue() } to listOf("b", "c"),
        )
        metrics.forEach { (value, expected) -> assertEquals(expected, value) }
    }

    @Test
    fun `a timespan records the time from start to stop in its unit, and nothing without a start`() {
        val span = TimespanMetricType(common("span"), TimeUnit.MILLISECOND)
        span.stop()
        assertNull(span.testGetValue())
        span.start()
        Thread.sleep(30)
        span.stop()
        assertTrue(span.testGetValue()!! in 30L..10_000L)
    }

    @Test
    fun `distributions accumulate samples, timers once each`() {
        val memory = MemoryDistributionMetricType(common("memory"), MemoryUnit.KILOBYTE)
        memory.accumulate(1)
        memory.accumulate(3)
        assertEquals(DistributionData(4096, 2), memory.testGetValue())

        val timing = TimingDistributionMetricType(common("timing"), TimeUnit.NANOSECOND)
        val first = timing.start()
        val second = timing.start()
        Thread.sleep(5)
        timing.stopAndAccumulate(first)
        timing.stopAndAccumulate(first)
        timing.stopAndAccumulate(second)
        val value = timing.testGetValue()!!
        assertEquals(2L, value.count)
        assertTrue(value.sum >= 10_000_000L)
    }

    @Test
    fun `submitting a ping sends its values and clears only its ping-lifetime ones`() {
        val counter = CounterMetricType(common("sent", Lifetime.PING, "ping-a", "ping-b"))
        val flag = BooleanMetricType(common("kept", Lifetime.APPLICATION, "ping-a"))
        counter.add(2)
        flag.set(true)

        assertEquals(mapOf("test.sent" to 2, "test.kept" to true), PingType("ping-a").submit())
        assertNull(counter.testGetValue("ping-a"))
        assertEquals(2, counter.testGetValue("ping-b"))
        assertEquals(true, flag.testGetValue())
        counter.add()
        assertEquals(mapOf("test.kept" to true, "test.sent" to 1), PingType("ping-a").submit())
    }
}
