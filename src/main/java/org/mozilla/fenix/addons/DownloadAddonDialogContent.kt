package org.mozilla.fenix.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mozilla.components.compose.base.button.TextButton
import org.mozilla.fenix.R

/**
 * The content of the dialog shown while an add-on downloads: the add-on's name, a progress bar
 * and a cancel button that calls [onCancelClicked]. The add-on's image at [addonImageUrl] is not
 * fetched; a plain square stands in its place.
 */
@Composable
fun DownloadAddonDialogContent(
    addonName: String?,
    addonImageUrl: String?,
    onCancelClicked: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(32.dp).background(MaterialTheme.colorScheme.primary))
                Text(
                    text = stringResource(R.string.download_addon_dialog_title, addonName.orEmpty()),
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                TextButton(stringResource(R.string.download_addon_dialog_cancel), onCancelClicked)
            }
        }
    }
}
