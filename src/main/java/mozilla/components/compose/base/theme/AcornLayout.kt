package mozilla.components.compose.base.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The layout values of the maker's design system that the app's screens read.
 */
class AcornLayout(val space: AcornSpace = AcornSpace())

/**
 * The [AcornLayout] of the composition.
 */
val localLayout = staticCompositionLocalOf { AcornLayout() }
