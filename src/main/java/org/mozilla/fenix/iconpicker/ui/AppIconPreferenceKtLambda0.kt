/*
 * Draws one settings row that shows an app icon beside a fixed preference title and that icon's
 * own name, and reports a tap anywhere in the row. The stored callback gets the stored icon, so
 * the caller decides what a tap does. invoke is @Composable, so it can only be called during
 * composition.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mozilla.components.compose.base.theme.defaultTypography
import mozilla.components.compose.base.theme.localLayout
import org.mozilla.fenix.R
import org.mozilla.fenix.iconpicker.AppIcon

/**
 * Both values are fixed at construction, so every tap hands the same icon to function.
 */
internal class AppIconPreferenceKtLambda0(
    private val function: (AppIcon) -> Unit,
    private val icon: AppIcon,
) {
    @Composable
    operator fun invoke() {
        // Create a Row that:
        // 1. Fills the full width
        // 2. Makes the entire area clickable
        // 3. Adds horizontal and vertical padding
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { function(icon) }
                .padding(
                    horizontal = localLayout.current.space.dynamic200,
                    vertical = 8.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 40 dp icon plus the 16 dp spacer start the text column 56 dp after the row's
            // padded start edge.
            AppIcon(
                icon = icon,
                size = 40.dp,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first line is the same heading for every icon. Only the second line changes
                // with the icon.
                Text(
                    text = stringResource(R.string.preference_select_app_icon_title),
                    style = defaultTypography.body1,
                )
                // The name comes from icon.titleId and is drawn smaller, in the muted
                // onSurfaceVariant colour, so it reads as the current value under the heading.
                Text(
                    text = stringResource(icon.titleId),
                    style = defaultTypography.body2,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
