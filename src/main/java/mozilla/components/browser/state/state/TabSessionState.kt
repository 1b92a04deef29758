package mozilla.components.browser.state.state

import java.util.UUID

/**
 * A tab of the browser.
 *
 * @property lastAccess When the tab was last selected, in milliseconds since the epoch.
 */
data class TabSessionState(
    override val id: String = UUID.randomUUID().toString(),
    override val content: ContentState,
    val readerState: ReaderState = ReaderState(),
    override val mediaSessionState: MediaSessionState? = null,
    val lastMediaAccessState: LastMediaAccessState = LastMediaAccessState(),
    val lastAccess: Long = 0L,
) : SessionState {
    override fun createCopy(
        id: String,
        content: ContentState,
        mediaSessionState: MediaSessionState?,
    ): SessionState = copy(id = id, content = content, mediaSessionState = mediaSessionState)
}
