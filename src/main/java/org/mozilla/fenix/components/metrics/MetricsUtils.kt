package org.mozilla.fenix.components.metrics

/**
 * Metrics helpers of the app.
 */
object MetricsUtils {
    /**
     * Where a search was started from; it travels as a navigation argument.
     */
    enum class Source {
        NONE,
    }
}
