package mozilla.telemetry.glean.`private`

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Keeps what the metric types record, in the process: for each ping, the value of each metric sent
 * in it, under the metric's `category.name` (and `/label` for one label of a labeled metric).
 * Nothing is uploaded; [submit] hands a ping's values over.
 */
internal object Storage {
    private class Entry(val lifetime: Lifetime, val value: Any)

    private val pings = HashMap<String, LinkedHashMap<String, Entry>>()

    private val CommonMetricData.id
        get() = "$category.$name" + dynamicLabel?.let { "/$it" }.orEmpty()

    /**
     * Stores `change(old value)` as the value of [common] in each of its pings.
     */
    @Synchronized
    fun <T : Any> update(common: CommonMetricData, change: (T?) -> T) {
        for (ping in common.sendInPings) {
            val values = pings.getOrPut(ping) { LinkedHashMap() }
            @Suppress("UNCHECKED_CAST")
            values[common.id] = Entry(common.lifetime, change(values[common.id]?.value as T?))
        }
    }

    /**
     * The value of [common] in [ping] (by default the first it is sent in), or null if none.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> get(common: CommonMetricData, ping: String?): T? =
        pings[ping ?: common.sendInPings.first()]?.get(common.id)?.value as T?

    /**
     * The values that [ping] sends, by metric; those of ping lifetime are then cleared from it.
     */
    @Synchronized
    fun submit(ping: String): Map<String, Any> {
        val values = pings[ping] ?: return emptyMap()
        val sent = values.mapValues { it.value.value }
        values.values.removeAll { it.lifetime == Lifetime.PING }
        return sent
    }
}

/**
 * A metric whose recorded value, of type [T], is kept in [Storage] for each ping it is sent in.
 */
abstract class MetricType<T : Any>(internal val common: CommonMetricData) {
    internal fun update(change: (T?) -> T) = Storage.update(common, change)

    /**
     * The value recorded for [pingName] (by default the metric's first ping), or null if none.
     */
    fun testGetValue(pingName: String? = null): T? = Storage.get(common, pingName)
}

/**
 * A ping: the metrics sent in it are handed over together when it is submitted.
 */
class PingType(val name: String) {
    /**
     * Hands over the values recorded for this ping, by metric, and clears those of ping lifetime,
     * so that the next submit holds only what was recorded since.
     */
    fun submit(): Map<String, Any> = Storage.submit(name)
}
