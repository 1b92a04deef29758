package mozilla.components.support.base.worker

import java.util.concurrent.TimeUnit

/**
 * How often periodic work repeats: every [repeatInterval] [repeatIntervalTimeUnit].
 */
data class Frequency(
    val repeatInterval: Long,
    val repeatIntervalTimeUnit: TimeUnit,
)
