/*
 * Draws an icon's placeholder art: a square box of the given size, filled with the icon's colour,
 * with corners rounded by a quarter of its side.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import org.mozilla.fenix.iconpicker.AppIcon

/**
 * Shows [icon] as a rounded square of [size].
 */
@Composable
fun AppIcon(icon: AppIcon, size: Dp) {
    // For example, size 40.dp gives a corner radius of 10.dp.
    Box(modifier = Modifier.size(size).background(icon.color, RoundedCornerShape(size / 4)))
}
