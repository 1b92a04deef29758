package mozilla.components.browser.state.state

import mozilla.components.concept.engine.mediasession.MediaSession

/**
 * The state shared by every kind of session, such as a tab.
 */
interface SessionState {
    val id: String
    val content: ContentState
    val mediaSessionState: MediaSessionState?

    /**
     * Returns a copy of this session of the same kind with the given values.
     */
    fun createCopy(
        id: String = this.id,
        content: ContentState = this.content,
        mediaSessionState: MediaSessionState? = this.mediaSessionState,
    ): SessionState
}

/**
 * What a session shows: its page address, whether it is private, and the page's [title].
 */
data class ContentState(
    val url: String,
    val private: Boolean = false,
    val title: String = "",
)

/**
 * The reader view of a session; [activeUrl] is the reader page's address while it is shown.
 */
data class ReaderState(
    val activeUrl: String? = null,
)

/**
 * The media session of a page that plays media, with the [metadata] it reports.
 */
data class MediaSessionState(
    val metadata: MediaSession.Metadata? = null,
)

/**
 * When a tab last played media ([lastMediaAccess], in milliseconds), on which page, and whether
 * its media session is still active.
 */
data class LastMediaAccessState(
    val lastMediaAccess: Long = 0L,
    val lastMediaUrl: String = "",
    val mediaSessionActive: Boolean = false,
)
