/*
 * Function0 whose classId picks among three bodies: 0 reads the SplashScreen enabled flag (false
 * when unset), 1 pops a NavController's back stack, and other values return a fragment's wallpaper
 * use cases.
 */
package org.mozilla.fenix.nimbus

import androidx.navigation.NavController
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.settings.wallpaper.WallpaperSettingsFragment

class SplashScreenLambda0(val target: Any, val classId: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId.toInt()) {
    0 -> (target as SplashScreen)._variables.getBool("enabled") ?: false
    1 -> {
      (target as NavController).popBackStack()
      Unit
    }
    else -> (target as WallpaperSettingsFragment).requireContext().components
        .useCases.wallpaperUseCases
  }
}
