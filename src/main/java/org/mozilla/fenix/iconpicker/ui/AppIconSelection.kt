/*
 * Shows the icon picker. The screen reads the selected icon only from the store's state flow, and
 * each tap on a row dispatches Selected. The reducer's new state then flows back and moves the
 * radio button, so the selection lives in the store rather than in local state. The back button
 * only calls onClick.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mozilla.components.compose.base.theme.defaultTypography
import org.mozilla.fenix.R
import org.mozilla.fenix.iconpicker.AppIcon
import org.mozilla.fenix.iconpicker.AppIconAction
import org.mozilla.fenix.iconpicker.AppIconStore

/**
 * The icon selection screen: a back button that calls [onClick], and the icons, of which the
 * user selects one in [store].
 */
@Composable
fun AppIconSelection(store: AppIconStore, onClick: () -> Unit) {
    // collectAsState starts with the flow's current value and recomposes the screen on each new
    // state.
    val state by store.stateFlow.collectAsState()
    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClick) {
                    Icon(
                        painter = painterResource(R.drawable.mozac_ic_back_24),
                        contentDescription = stringResource(R.string.navigate_back),
                    )
                }
                Text(
                    text = stringResource(R.string.preference_select_app_icon_title),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // One row per AppIcon constant, in declaration order, so a new constant gets a row
            // without other changes.
            AppIcon.entries.forEach { icon ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = icon == state.selectedAppIcon) {
                            // Dispatches even when the tapped icon is already selected; the
                            // reducer then returns an equal state.
                            store.dispatch(AppIconAction.Selected(icon))
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so that taps fall through to the row's selectable handler
                    // rather than the radio button taking them.
                    RadioButton(selected = icon == state.selectedAppIcon, onClick = null)
                    Spacer(modifier = Modifier.width(16.dp))
                    // Resolves to the composable AppIcon in this package, which takes an icon and
                    // a size, not to the enum.
                    AppIcon(icon = icon, size = 40.dp)
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(text = stringResource(icon.titleId), style = defaultTypography.body1)
                }
            }
        }
    }
}
