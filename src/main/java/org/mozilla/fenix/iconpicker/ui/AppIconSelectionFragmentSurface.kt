/*
 * Draws a clickable card with 28 dp rounded corners, a 6 dp shadow and the theme's surfaceBright
 * colour. It runs function on each tap.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AppIconSelectionFragmentSurface(
    private val function: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.clickable(onClick = function),
            shape = RoundedCornerShape(28.dp),
            color = MaterialTheme.colorScheme.surfaceBright,
            shadowElevation = 6.dp,
            content = {
                Box(modifier = Modifier.requiredSize(200.dp, 300.dp))
            },
        )
    }
}
