/*
 * Draws the reporter's top bar as a full-width row: an icon button that calls the back callback,
 * followed by the screen title.
 */
package org.mozilla.fenix.webcompat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.mozilla.fenix.R
import mozilla.components.ui.icons.R as iconsR

/**
 * The broken-site reporter's app bar: its title and a back button that calls [onBack].
 */
@Composable
internal fun TempAppBar(onBack: () -> Unit) {
    // Centering vertically lines the title up with the icon button, which is taller than the text.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The content description labels the icon for screen readers, since the button has no
        // visible text.
        IconButton(onClick = onBack) {
            Icon(
                painter = painterResource(iconsR.drawable.mozac_ic_back_24),
                contentDescription = stringResource(R.string.navigate_back),
            )
        }
        // The title uses the theme's titleLarge style, so it follows the app's typography.
        Text(stringResource(R.string.webcompat_reporter_title), style = MaterialTheme.typography.titleLarge)
    }
}
