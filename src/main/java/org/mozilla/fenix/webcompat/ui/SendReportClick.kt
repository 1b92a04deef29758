package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered by the send report button of the WebCompat reporter.
 */
internal class SendReportClick(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : () -> Unit {
    /**
     * Dispatches one SendReportClicked action for each invocation.
     */
    override fun invoke() {
        onAction(WebCompatReporterAction.SendReportClicked)
    }
}
