/*
 * Wraps the Material 3 floating action button. A null containerColor falls back to the default
 * container colour. The content row pads 16dp on each side, centres its items vertically and puts
 * the optional label 8dp after the icon.
 */
package mozilla.components.compose.base.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.material3.FloatingActionButton as M3FloatingActionButton

/**
 * A floating button that shows [icon] (and [label] beside it, if given) and calls [onClick] when
 * tapped; [containerColor] replaces the theme's colour.
 */
@Composable
fun FloatingActionButton(
    icon: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    label: String? = null,
    containerColor: Color? = null,
    onClick: () -> Unit,
) {
    M3FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = containerColor ?: FloatingActionButtonDefaults.containerColor,
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null description leaves the icon without a label for accessibility services.
            Icon(icon, contentDescription)
            // Without a label only the icon shows, so the button is sized by the icon plus its
            // padding.
            label?.let { Text(it, modifier = Modifier.padding(start = 8.dp)) }
        }
    }
}
