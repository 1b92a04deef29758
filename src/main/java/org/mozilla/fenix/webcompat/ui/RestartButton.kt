package org.mozilla.fenix.webcompat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.button.TextButton
import org.mozilla.fenix.R

/**
 * Text button labelled with the labs dialog's restart text.
 *
 * @param onClick Callback to be invoked when the button is clicked.
 */
internal class RestartButton(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label is resolved during composition, so it follows configuration changes such as
        // locale.
        TextButton(
            text = stringResource(id = R.string.firefox_labs_dialog_restart_button),
            onClick = onClick,
        )
    }
}
