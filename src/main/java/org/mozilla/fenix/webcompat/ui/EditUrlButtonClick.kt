/*
 * Turns an edit-URL button press into an EditUrlClicked action sent to the given handler.
 */
package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

internal class EditUrlButtonClick(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(WebCompatReporterAction.EditUrlClicked)
    }
}
