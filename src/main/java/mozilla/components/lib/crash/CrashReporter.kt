package mozilla.components.lib.crash

import android.content.Context

/**
 * Collects the app's crashes, in the [context] of the app.
 */
class CrashReporter(val context: Context) {
    companion object {
        /**
         * The reporter that the app's crash handling uses.
         */
        var instance: CrashReporter? = null
    }
}
