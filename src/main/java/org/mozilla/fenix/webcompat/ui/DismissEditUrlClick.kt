package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered when the "Edit URL" dialog is dismissed.
 */
internal class DismissEditUrlClick(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : () -> Unit {
    /**
     * Dispatches DismissEditUrlDialog rather than SaveEditedUrlClicked when the dialog closes.
     */
    override fun invoke() {
        onAction(WebCompatReporterAction.DismissEditUrlDialog)
    }
}
