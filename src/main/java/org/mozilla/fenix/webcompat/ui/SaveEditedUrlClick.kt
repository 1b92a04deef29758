package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered when the "Save" button of "Edit URL" dialog is clicked.
 */
internal class SaveEditedUrlClick(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : () -> Unit {
    /**
     * The action carries no URL; edits arrive separately through EditUrlChanged actions.
     */
    override fun invoke() {
        onAction(WebCompatReporterAction.SaveEditedUrlClicked)
    }
}
