package mozilla.telemetry.glean.internal

import java.util.concurrent.TimeUnit as JavaTimeUnit

/**
 * The unit that a time metric records in.
 */
enum class TimeUnit(internal val unit: JavaTimeUnit) {
    NANOSECOND(JavaTimeUnit.NANOSECONDS),
    MILLISECOND(JavaTimeUnit.MILLISECONDS),
    SECOND(JavaTimeUnit.SECONDS),
    DAY(JavaTimeUnit.DAYS),
}

/**
 * The unit that a memory metric's samples are given in, with its size in bytes.
 */
enum class MemoryUnit(internal val bytes: Long) {
    BYTE(1),
    KILOBYTE(1024),
}
