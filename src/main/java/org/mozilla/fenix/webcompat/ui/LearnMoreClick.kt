package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered when the "Learn more" button is clicked.
 */
internal class LearnMoreClick(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : () -> Unit {
    /**
     * Dispatches LearnMoreClicked on every invocation; repeated clicks send repeated actions.
     */
    override fun invoke() {
        onAction(WebCompatReporterAction.LearnMoreClicked)
    }
}
