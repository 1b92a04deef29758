package mozilla.components.compose.base.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps of the design system.
 */
class AcornSpace(val dynamic200: Dp = 16.dp)
