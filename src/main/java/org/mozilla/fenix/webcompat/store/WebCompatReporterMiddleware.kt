package org.mozilla.fenix.webcompat.store

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import org.mozilla.fenix.GleanMetrics.BrokenSiteReport
import org.mozilla.fenix.GleanMetrics.Pings

/**
 * Sends the report, in the broken-site-report ping, when the user sends it, and closes the
 * reporter through [onClose] when it is sent or cancelled; "learn more" calls [onLearnMore].
 */
class WebCompatReporterMiddleware(
    private val onClose: () -> Unit,
    private val onLearnMore: () -> Unit,
) : Middleware<WebCompatReporterState, WebCompatReporterAction> {
    override fun invoke(
        store: Store<WebCompatReporterState, WebCompatReporterAction>,
        next: (WebCompatReporterAction) -> Unit,
        action: WebCompatReporterAction,
    ) {
        next(action)
        when (action) {
            WebCompatReporterAction.SendReportClicked -> {
                val state = store.state
                BrokenSiteReport.url.set(state.enteredUrl)
                BrokenSiteReport.description.set(state.problemDescription)
                Pings.brokenSiteReport.submit()
                onClose()
            }
            WebCompatReporterAction.CancelClicked -> onClose()
            WebCompatReporterAction.LearnMoreClicked -> onLearnMore()
            else -> Unit
        }
    }
}
