package org.mozilla.fenix.iconpicker

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import org.mozilla.fenix.R

/**
 * The launcher icons the user can pick from, each with its name and the colour of its
 * placeholder art.
 */
enum class AppIcon(@StringRes val titleId: Int, val color: Color) {
    DEFAULT(R.string.app_icon_default, Color(0xFFFF7139)),
    ALTERNATIVE(R.string.app_icon_alternative, Color(0xFF592ACB)),
}
