package mozilla.components.support.base.log.logger

import android.util.Log

/**
 * Writes the messages of the component named [tag] to Android's log.
 */
class Logger(private val tag: String) {
    /**
     * Logs an informative [message].
     */
    fun info(message: String, throwable: Throwable? = null) {
        Log.i(tag, message, throwable)
    }

    /**
     * Logs a [message] that helps to follow the component's work, with its [throwable].
     */
    fun debug(message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
    }

    /**
     * Logs a [message] about a problem that the component works around, with its [throwable].
     */
    fun warn(message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    /**
     * Logs a [message] about a failure, with its [throwable].
     */
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
