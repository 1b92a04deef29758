package mozilla.components.lib.crash

import android.content.Context

/**
 * Collects the app's crashes, in the [context] of the app.
 */
class CrashReporter(val context: Context)
