/*
 * Renders the broken-site reporter from a store: it collects the store's state, draws each form
 * field from it, and turns user input into actions dispatched to that same store. The fields
 * therefore change only through the reducer, and the screen redraws whenever a new state arrives.
 * The edit URL dialog keeps no local UI state; it shows exactly while the state's editedUrl is
 * non-null.
 */
package org.mozilla.fenix.webcompat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mozilla.components.compose.base.button.TextButton
import org.mozilla.fenix.R
import org.mozilla.fenix.webcompat.store.WebCompatReporterAction
import org.mozilla.fenix.webcompat.store.WebCompatReporterStore

/**
 * The broken-site reporter: the site's URL (tap to edit it), the description of the problem,
 * whether blocked URLs go with the report, a link to learn more, and the send button.
 */
@Composable
fun WebCompatReporter(store: WebCompatReporterStore) {
    // Each new state from the store triggers a recomposition with the latest values.
    val state by store.stateFlow.collectAsState()
    // Keyed on the store, so the same dispatch reference survives recompositions and is rebuilt
    // only when the store changes.
    val onAction: (WebCompatReporterAction) -> Unit = remember(store) { store::dispatch }

    Scaffold(topBar = { CancelAppBar(store)() }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.webcompat_reporter_url_label))
            // The URL is read-only text here; changing it goes through the edit dialog below,
            // which writes enteredUrl only on save.
            Text(
                text = state.enteredUrl,
                modifier = Modifier.fillMaxWidth().clickable(onClick = EditUrlClick(onAction)).padding(vertical = 8.dp),
            )
            // The field's value comes from the store's state, not from local state, so typed text
            // shows once the resulting action updates the state.
            OutlinedTextField(
                value = state.problemDescription,
                onValueChange = ProblemDescriptionListener(onAction),
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.webcompat_reporter_description_label)) },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The box reflects includeEtpBlockedUrls from the state and has no checked value
                // of its own.
                Checkbox(
                    checked = state.includeEtpBlockedUrls,
                    onCheckedChange = IncludeEtpBlockedUrlsListener(onAction),
                )
                Text(stringResource(R.string.webcompat_reporter_include_blocked_urls))
            }
            Text(
                text = stringResource(R.string.webcompat_reporter_learn_more),
                modifier = Modifier.clickable(onClick = LearnMoreClick(onAction)).padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.primary,
            )
            Button(onClick = SendReportClick(onAction)) {
                Text(stringResource(R.string.webcompat_reporter_send))
            }
        }
    }

    // Placed after the Scaffold. editedUrl is non-null from the edit click until a save or
    // dismiss, so the dialog shows only in that span and edits that text.
    state.editedUrl?.let { editedUrl ->
        AlertDialog(
            onDismissRequest = DismissEditUrlClick(onAction),
            title = { Text(stringResource(R.string.webcompat_reporter_edit_url_title)) },
            text = { OutlinedTextField(value = editedUrl, onValueChange = EditUrlChangeListener(onAction)) },
            confirmButton = { TextButton(stringResource(R.string.webcompat_reporter_save), SaveEditedUrlClick(onAction)) },
            dismissButton = { TextButton(stringResource(R.string.webcompat_reporter_cancel), DismissEditUrlClick(onAction)) },
        )
    }
}
