package mozilla.components.feature.listentopage

import mozilla.components.lib.state.State

/**
 * The state of "listen to page": the tab being read, its voices, the playback and its progress.
 *
 * @property tabId The tab whose article is read, or null when nothing is requested.
 * @property languageTag The language of the article, once its content is ready.
 * @property voiceState The voices for that language and the chosen one.
 * @property playbackState What the playback does, and where in which chunk.
 * @property articleProgress The position and length of the reading in the whole article.
 * @property playlist What has been handed to the playback.
 * @property playbackSpeed The speed chosen by the reader.
 * @property error The error shown to the reader, until it is dismissed.
 */
data class ListenState(
    val tabId: String? = null,
    val languageTag: String? = null,
    val voiceState: VoiceState = VoiceState(),
    val playbackState: PlaybackState = PlaybackState(),
    val articleProgress: ArticleProgress = ArticleProgress(),
    val playlist: Playlist = Playlist(),
    val playbackSpeed: PlaybackSpeed = PlaybackSpeed.SPEED_1,
    val error: ListenError? = null,
) : State

/**
 * A voice of the speech synthesizer.
 *
 * @property id The name by which the synthesizer knows the voice.
 * @property languageTag The IETF tag of the voice's language and region, such as "en-US".
 */
data class Voice(val id: String, val languageTag: String)

/**
 * The voices available for the article's language and the one that reads it.
 */
data class VoiceState(
    val loadState: VoiceLoadState = VoiceLoadState.NotLoaded,
    val voices: List<Voice> = emptyList(),
    val selectedVoice: Voice? = null,
)

/**
 * Whether the voices have been loaded.
 */
enum class VoiceLoadState { NotLoaded, Loaded, Unavailable }

/**
 * What the playback does.
 */
enum class PlaybackPhase { Loading, Buffering, Playing, Paused, Ended, Failed }

/**
 * What the playback reports: its [phase], the chunk it is at and the position in that chunk.
 */
data class PlaybackState(
    val phase: PlaybackPhase = PlaybackPhase.Loading,
    val chunkIndex: Int = 0,
    val positionMs: Long = 0L,
)

/**
 * The reading's position and length in the whole article, and the length of each chunk: the
 * measured one for the chunks whose audio is made, an estimate for the others.
 */
data class ArticleProgress(
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val chunkDurationsMs: List<Long> = emptyList(),
)

/**
 * The chunks handed to the playback: the last one queued, and the chunk that a seek goes to
 * until the playback is there.
 */
data class Playlist(
    val lastQueuedChunkIndex: Int = -1,
    val seekingToChunkIndex: Int? = null,
)

/**
 * The playback speeds the reader can choose.
 */
enum class PlaybackSpeed(val value: Float) {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_1(1f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_1_75(1.75f),
    SPEED_2(2f),
}

/**
 * The errors shown to the reader.
 */
enum class ListenError {
    /** The page has no article to read. */
    AudioNotAvailable,

    /** No voice for the article's language works without a network. */
    VoiceOptionsNotAvailable,

    /** The speech could not be made or played to the end. */
    CouldNotFinishPlayingAudio,
}

/**
 * The article of a tab, as read out loud.
 *
 * @property text The readable text of the page.
 * @property languageTag The IETF tag of its language.
 * @property displayData What the playback shows of the page.
 */
data class Article(
    val tabId: String,
    val text: String,
    val languageTag: String,
    val displayData: DisplayData,
) {
    /**
     * The [title] and [site] of the page being read.
     */
    data class DisplayData(val title: String, val site: String)
}
