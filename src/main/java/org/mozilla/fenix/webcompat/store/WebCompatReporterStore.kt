/*
 * Keeps the broken-site report in a store whose reducer only edits the form's fields. Sending,
 * cancelling and learn more leave the state unchanged here; their effects come from the middleware
 * passed in.
 */
package org.mozilla.fenix.webcompat.store

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store

/**
 * The store of the broken-site reporter.
 */
class WebCompatReporterStore(
    initialState: WebCompatReporterState,
    middleware: List<Middleware<WebCompatReporterState, WebCompatReporterAction>> = emptyList(),
) : Store<WebCompatReporterState, WebCompatReporterAction>(initialState, ::reduce, middleware)

private fun reduce(state: WebCompatReporterState, action: WebCompatReporterAction) = when (action) {
    /**
     * Opening the dialog seeds its text with the current URL, so the user edits it rather than
     * retyping it.
     */
    WebCompatReporterAction.EditUrlClicked -> state.copy(editedUrl = state.enteredUrl)
    is WebCompatReporterAction.EditUrlChanged -> state.copy(editedUrl = action.newUrl)
    /**
     * With no dialog text the URL stays as it is. For example, entered "a", then edited to "b":
     * saving makes enteredUrl "b" and closes the dialog by nulling editedUrl.
     */
    WebCompatReporterAction.SaveEditedUrlClicked ->
        state.copy(enteredUrl = state.editedUrl ?: state.enteredUrl, editedUrl = null)
    WebCompatReporterAction.DismissEditUrlDialog -> state.copy(editedUrl = null)
    is WebCompatReporterAction.ProblemDescriptionChanged ->
        state.copy(problemDescription = action.newProblemDescription)
    is WebCompatReporterAction.IncludeEtpBlockedUrlsChanged -> state.copy(includeEtpBlockedUrls = action.include)
    /**
     * These actions return the same state; any effect of them happens in middleware.
     */
    WebCompatReporterAction.SendReportClicked, WebCompatReporterAction.CancelClicked,
    WebCompatReporterAction.LearnMoreClicked,
    -> state
}
