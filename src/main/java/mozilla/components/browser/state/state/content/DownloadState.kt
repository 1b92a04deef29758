package mozilla.components.browser.state.state.content

/**
 * A download that a session asked for; callers tell downloads apart by [id].
 */
data class DownloadState(
    val id: String,
)
