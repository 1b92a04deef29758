package mozilla.components.feature.listentopage

import mozilla.components.lib.state.Action

/**
 * Actions of "listen to page", dispatched by the reader's controls, the [ListenMiddleware] and the
 * playback.
 */
sealed interface ListenAction : Action {
    /**
     * The reading of a tab starts or stops.
     */
    sealed interface Session : ListenAction {
        /** The reader asks to listen to the page at [url] of the tab with [tabId]. */
        data class ListenRequested(val tabId: String, val url: String) : Session

        /** The reading stops, for example because the tab left the page. */
        data object StopRequested : Session
    }

    /**
     * The article of the tab is found, or not.
     */
    sealed interface Content : ListenAction {
        /** The article is ready to be read in the language of [languageTag]. */
        data class ContentReady(val languageTag: String) : Content

        /** The page has no article to read. */
        data object ContentUnavailable : Content
    }

    /**
     * The voices of the article's language.
     */
    sealed interface Voices : ListenAction {
        /** The [voices] are loaded; [selectedVoice] reads the article. */
        data class AvailableVoicesLoaded(val voices: List<Voice>, val selectedVoice: Voice) : Voices

        /** The reader chose [voice]. */
        data class VoiceSelected(val voice: Voice) : Voices

        /** No voice of the language works without a network. */
        data object NoOfflineVoicesAvailable : Voices
    }

    /**
     * What the playback does.
     */
    sealed interface Playback : ListenAction {
        /** The reader moved the playback to [positionMs] of the article. */
        data class SeekRequested(val positionMs: Long) : Playback

        /** The playback waits for audio. */
        data object PlaybackWaiting : Playback

        /** The playback reports its [state]. */
        data class StateChangeObserved(val state: PlaybackState) : Playback

        /** The audio could not be played. */
        data object PlaybackFailed : Playback

        /** The article has been read to its end. */
        data object PlaybackEnded : Playback
    }

    /**
     * The reader used a control of the player.
     */
    sealed interface Controls : ListenAction {
        data object PlayPauseClicked : Controls

        /** Skips back ten seconds. */
        data object RewindClicked : Controls

        /** Skips forward thirty seconds. */
        data object ForwardClicked : Controls

        /** Opens the voice list. */
        data object VoicesClicked : Controls

        /** The reader chose the playback speed [value]. */
        data class PlaybackSpeedSelected(val value: PlaybackSpeed) : Controls
    }

    /**
     * The making of the speech.
     */
    sealed interface Synthesis : ListenAction {
        /** The speech of the article could not be made. */
        data object SynthesisFailed : Synthesis
    }

    /**
     * The player is shown in full when [expanded], or small.
     */
    data class ModeChanged(val expanded: Boolean) : ListenAction

    /**
     * The reader dismissed the error.
     */
    data object ErrorDismissed : ListenAction
}

/**
 * The measurement of the article's length in time, from its chunks' lengths and the speech rate.
 */
sealed interface MeasurementAction : ListenAction.Synthesis {
    /** A new measurement starts: the chunks' lengths are not known yet. */
    data object Started : MeasurementAction

    /**
     * The article is split into chunks of [chunkLengths] characters, spoken at [speechRate]
     * characters a millisecond.
     */
    data class ArticleSplit(val chunkLengths: List<Int>, val speechRate: Float) : MeasurementAction

    /** The audio of the chunk at [index] is made and lasts [durationMs]. */
    data class ChunkMeasured(val index: Int, val durationMs: Long) : MeasurementAction

    /** The reading ended: nothing is measured. */
    data object Cleared : MeasurementAction
}

/**
 * What the middleware hands to the playback.
 */
sealed interface PlaylistAction : ListenAction {
    /** The article is read again from its start: nothing is queued. */
    data object ArticleStarted : PlaylistAction

    /** The chunk at [index] is queued to the playback. */
    data class ChunkQueued(val index: Int) : PlaylistAction

    /** A seek goes to [targetMs] of the article, in the chunk at [chunkIndex]. */
    data class SeekStarted(val targetMs: Long, val chunkIndex: Int) : PlaylistAction

    /** A seek could not be done: the [progress] from before it is put back. */
    data class ProgressRestored(val progress: ArticleProgress) : PlaylistAction

    /** The playback reached the end of the article. */
    data object Finished : PlaylistAction

    /** The playback's playlist was emptied. */
    data object Cleared : PlaylistAction
}
