package mozilla.components.compose.base.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The text styles of the design system.
 */
class AcornTypography(
    val body1: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
)

/**
 * The text styles that screens use outside a theme.
 */
val defaultTypography = AcornTypography()
