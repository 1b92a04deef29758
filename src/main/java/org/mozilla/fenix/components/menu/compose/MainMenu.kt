/*
 * Draws the main menu as a full-width column on a Surface. Each item is a text row whose whole
 * width calls the handler passed in, so the caller (the menu dialog) decides what a tap does.
 */
package org.mozilla.fenix.components.menu.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.mozilla.fenix.R

/**
 * The main menu: its items, each calling its handler when tapped.
 */
@Composable
fun MainMenu(onStopButtonClick: () -> Unit) {
    Surface {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // clickable comes before the 16dp padding, so the padding is part of the tap target.
            Text(
                text = stringResource(R.string.browser_menu_stop),
                modifier = Modifier.fillMaxWidth().clickable(onClick = onStopButtonClick).padding(16.dp),
            )
        }
    }
}
