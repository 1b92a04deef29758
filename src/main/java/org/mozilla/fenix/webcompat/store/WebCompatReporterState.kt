package org.mozilla.fenix.webcompat.store

import mozilla.components.lib.state.State

/**
 * The broken-site report being written.
 *
 * @property enteredUrl The URL of the site reported.
 * @property problemDescription What the user says is broken.
 * @property includeEtpBlockedUrls Whether the URLs that tracking protection blocked go with it.
 * @property editedUrl The text of the edit URL dialog while it shows, else null.
 */
data class WebCompatReporterState(
    val enteredUrl: String = "",
    val problemDescription: String = "",
    val includeEtpBlockedUrls: Boolean = false,
    val editedUrl: String? = null,
) : State
