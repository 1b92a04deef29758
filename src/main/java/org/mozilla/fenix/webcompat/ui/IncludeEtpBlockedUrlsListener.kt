package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered when the user selects or deselects the "Include ETP blocked URLs"
 * toggle.
 */
internal class IncludeEtpBlockedUrlsListener(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : (Boolean) -> Unit {
    /**
     * Forwards the new state on every change, true when checked, even if unchanged.
     */
    override fun invoke(isChecked: Boolean) {
        onAction(WebCompatReporterAction.IncludeEtpBlockedUrlsChanged(isChecked))
    }
}
