package mozilla.telemetry.glean.internal

/**
 * The unit that a time metric records in.
 */
enum class TimeUnit {
    NANOSECOND,
    MILLISECOND,
    SECOND,
    DAY,
}

/**
 * The unit that a memory metric's samples are given in.
 */
enum class MemoryUnit {
    BYTE,
    KILOBYTE,
}
