/*
 * Wraps each new URL string in an EditUrlChanged action and passes it to the handler.
 */
package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

internal class EditUrlChangeListener(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(newUrl: String) {
        // The string is passed on unchanged, including empty input.
        onAction(
            WebCompatReporterAction.EditUrlChanged(newUrl),
        )
    }
}
