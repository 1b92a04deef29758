package mozilla.telemetry.glean

import java.util.Calendar

/**
 * The app's build as telemetry reports it: its build id, the version it shows and when it was
 * built.
 */
data class BuildInfo(val buildId: String, val appDisplayVersion: String, val buildDate: Calendar)
