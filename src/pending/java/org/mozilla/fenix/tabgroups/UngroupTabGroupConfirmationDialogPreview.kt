/*
 * Previews the ungroup dialog, passing a no-op Boolean callback and a no-op callback.
 */
package org.mozilla.fenix.tabgroups

import androidx.compose.runtime.Composable

@Composable
private fun UngroupTabGroupConfirmationDialogPreview() {
    UngroupTabGroupConfirmationDialog(
        { _: Boolean -> },
        {},
    )
}
