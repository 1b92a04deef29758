package org.mozilla.fenix.webcompat.store

import mozilla.components.lib.state.Action

/**
 * What the user does on the broken-site reporter.
 */
sealed interface WebCompatReporterAction : Action {
    /**
     * The reported URL was tapped: its edit dialog opens.
     */
    data object EditUrlClicked : WebCompatReporterAction

    /**
     * The text of the edit URL dialog changed to [newUrl].
     */
    data class EditUrlChanged(val newUrl: String) : WebCompatReporterAction

    /**
     * The edit URL dialog was saved: its text becomes the reported URL.
     */
    data object SaveEditedUrlClicked : WebCompatReporterAction

    /**
     * The edit URL dialog was closed without saving.
     */
    data object DismissEditUrlDialog : WebCompatReporterAction

    /**
     * The description of the problem changed to [newProblemDescription].
     */
    data class ProblemDescriptionChanged(val newProblemDescription: String) : WebCompatReporterAction

    /**
     * The "include blocked URLs" box was checked or unchecked.
     */
    data class IncludeEtpBlockedUrlsChanged(val include: Boolean) : WebCompatReporterAction

    /**
     * The report is sent.
     */
    data object SendReportClicked : WebCompatReporterAction

    /**
     * The reporter is closed without sending.
     */
    data object CancelClicked : WebCompatReporterAction

    /**
     * "Learn more" was tapped: the page that tells about reports opens in a new tab.
     */
    data object LearnMoreClicked : WebCompatReporterAction
}
