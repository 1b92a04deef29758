package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered when the "edit URL" control is clicked.
 */
internal class EditUrlClick(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : () -> Unit {
    /**
     * Sends EditUrlClicked, the same action that EditUrlButtonClick dispatches.
     */
    override fun invoke() {
        onAction(WebCompatReporterAction.EditUrlClicked)
    }
}
