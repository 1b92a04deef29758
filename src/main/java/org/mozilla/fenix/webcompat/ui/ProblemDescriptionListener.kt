/*
 * Passes each new problem description to the handler, wrapped in a ProblemDescriptionChanged
 * action.
 */
package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

/**
 * Triggered when the problem description changes.
 */
internal class ProblemDescriptionListener(
    private val onAction: (WebCompatReporterAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(newProblem: String) {
        // Text is forwarded as is, and an empty string is sent too.
        onAction(WebCompatReporterAction.ProblemDescriptionChanged(newProblem))
    }
}
