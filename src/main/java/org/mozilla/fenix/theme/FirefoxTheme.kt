package org.mozilla.fenix.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda

/**
 * The app's theme around [content]: [colorScheme], or, when null, the light or dark colours that
 * the system asks for. Called in explicit-Composer form; [default] is the mask of the arguments
 * left out; the content runs again whenever the theme does.
 */
@Suppress("UNUSED_PARAMETER")
fun FirefoxTheme(
    colorScheme: ColorScheme?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composableLambda(composer, -1395812413, true, @Composable {
        MaterialTheme(colorScheme = colorScheme ?: if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            content(currentComposer, 0)
        }
    }).invoke(composer, 1)
}
