package mozilla.components.support.utils.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import mozilla.components.support.utils.BuildManufacturerChecker

/**
 * Opens the system's settings of the default apps, where the default browser is chosen, or the
 * system's settings when the device has no such screen.
 */
fun Context.navigateToDefaultBrowserAppsSettings(
    @Suppress("UNUSED_PARAMETER") manufacturerChecker: BuildManufacturerChecker = BuildManufacturerChecker(),
) {
    val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
