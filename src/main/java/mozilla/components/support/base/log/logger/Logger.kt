package mozilla.components.support.base.log.logger

import android.util.Log

/**
 * Writes the messages of the component named [tag] to Android's log.
 */
class Logger(private val tag: String) {
    /**
     * Logs an informative [message].
     */
    fun info(message: String) {
        Log.i(tag, message)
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
