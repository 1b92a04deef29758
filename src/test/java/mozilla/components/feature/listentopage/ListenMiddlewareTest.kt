/*
 * Runs the listen-to-page feature end to end under Robolectric. A store reduced by ListenReducer
 * and driven by ListenMiddleware reads a local HTML page from a BrowserStore tab, has its text
 * synthesized chunk by chunk through the shadow text-to-speech engine into a directory cache, and
 * plays the files through a shadowed MediaPlayer. Work runs on a Default-dispatcher scope, while
 * playback time advances only when the test moves the main looper's clock. For that reason the
 * helpers poll state, sleeping and idling the looper. The tests cover voice choice, the playback
 * controls, recovery after a chunk fails to synthesize, and failure of the first chunk.
 */
package mozilla.components.feature.listentopage

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.listentopage.content.ContentProvider
import mozilla.components.feature.listentopage.playback.DirectoryAudioFileCache
import mozilla.components.feature.listentopage.playback.ListenPlaybackController
import mozilla.components.feature.listentopage.settings.DataStoreBackedSettings
import mozilla.components.feature.listentopage.synthesis.SpeechSynthesizer
import mozilla.components.lib.state.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ListenMiddlewareTest.SpeedRecordingMediaPlayer::class])
class ListenMiddlewareTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings. tearDown cancels the whole
     * scope so that no coroutine outlives a test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val settings = DataStoreBackedSettings(context)
    /**
     * Assigned in setUp, because the middleware needs the page URL, which needs the cache
     * directory.
     */
    private lateinit var store: Store<ListenState, ListenAction>
    private lateinit var url: String

    // Twelve sentences of about a hundred characters: four chunks of three sentences.
    private val sentences = (1..12).map { "Sentence $it tells of the owls of the northern forest, who hunt at night and sleep through the day." }

    @Before
    fun setUp() {
        // Three offline voices are registered for US English, British English and German, and a
        // network US voice is added after them.
        listOf("en-us-x-b" to Locale.US, "en-gb-x-a" to Locale.UK, "de-de-x-a" to Locale.GERMANY).forEach { (name, locale) ->
            ShadowTextToSpeech.addVoice(android.speech.tts.Voice(name, locale, 400, 200, false, emptySet()))
        }
        // The expected voice list in the first test holds only the two offline English voices, so
        // this network voice and the German one are not offered for the page.
        ShadowTextToSpeech.addVoice(android.speech.tts.Voice("en-us-network", Locale.US, 400, 200, true, emptySet()))
        // The nav and script text sit outside the article, so the tests can show that only the
        // article's paragraphs are read.
        val page = File(context.cacheDir, "owls.html")
        page.writeText(
            "<html lang=\"en-US\"><head><title>Owls</title><script>var menu = 1;</script></head><body>" +
                "<nav>Home | News</nav><article>" + sentences.joinToString("") { "<p>$it</p>" } + "</article></body></html>",
        )
        // The tab points at the local file through its file URI.
        url = page.toURI().toString()
        val browserStore = BrowserStore(BrowserState(tabs = listOf(TabSessionState(id = "tab", content = ContentState(url)))))
        // The synthesizer is passed as a factory, so a TextToSpeech instance exists only once the
        // middleware calls it. listen waits for that instance.
        val middleware = ListenMiddleware(
            browserStore,
            ContentProvider(browserStore),
            { SpeechSynthesizer(context) },
            DirectoryAudioFileCache(File(context.cacheDir, "listen")),
            ListenPlaybackController(),
            settings,
            scope,
        )
        store = Store(ListenState(), ListenReducer::reduce, listOf(middleware))
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops any synthesis or playback coroutine still running when a test
        // ends.
        scope.cancel()
    }

    @Test
    fun `the article of a tab is read with the voice kept for its language`() {
        // setSelectedVoiceId suspends, hence runBlocking. The choice is stored under the bare
        // language en, while the page declares en-US.
        runBlocking { settings.setSelectedVoiceId("en", "en-us-x-b") }

        listen()
        // The page's navigation and scripts are not read: the first chunk holds three sentences.
        waitUntil(idleMain = false) { store.state.articleProgress.chunkDurationsMs.isNotEmpty() }
        // The shadow engine records the text last handed to synthesizeToFile. Here it equals the
        // first three sentences joined by single spaces.
        assertEquals(sentences.take(3).joinToString(" "), shadowOf(tts()).lastSynthesizeToFileText)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Playing }

        val voices = listOf(Voice("en-gb-x-a", "en-GB"), Voice("en-us-x-b", "en-US"))
        // Only the offline English voices are offered, en-GB before en-US, and the voice stored
        // for en is the selected one.
        assertEquals(VoiceState(VoiceLoadState.Loaded, voices, voices[1]), store.state.voiceState)
        assertEquals("en-us-x-b", shadowOf(tts()).currentVoice.name)
        assertEquals("en-US", store.state.languageTag)

        // Each chunk's audio lasts a second: the playback goes from one chunk to the next.
        waitUntil { store.state.articleProgress.durationMs == 4000L }
        // 1500 ms of looper time puts the player 500 ms into chunk index 1. The article position
        // is 1000 for chunk 0 plus those 500.
        playFor(1500)
        waitUntil { store.state.playbackState == PlaybackState(PlaybackPhase.Playing, 1, 500) }
        assertEquals(1500L, store.state.articleProgress.positionMs)
        // 2600 more ms brings the total to 4100, past the 4000 ms end, so playback ends and the
        // position stops at the article length.
        playFor(2600)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Ended }
        assertEquals(4000L, store.state.articleProgress.positionMs)
    }

    @Test
    fun `the reading pauses, plays, seeks, skips and changes speed`() {
        listen()
        // Index 3 is the last of the four chunks, so every chunk is queued before the controls are
        // used.
        waitUntil { store.state.playlist.lastQueuedChunkIndex == 3 && store.state.playbackState.phase == PlaybackPhase.Playing }

        store.dispatch(ListenAction.Controls.PlayPauseClicked)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Paused }
        // While paused, 2000 ms of looper time leaves the position at zero.
        playFor(2000)
        assertEquals(0L, store.state.articleProgress.positionMs)
        store.dispatch(ListenAction.Controls.PlayPauseClicked)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Playing }

        // The chunk boundaries are at 1000, 2000 and 3000 ms, so 2500 falls 500 ms into chunk 2.
        store.dispatch(ListenAction.Playback.SeekRequested(2500))
        waitUntil { store.state.playbackState == PlaybackState(PlaybackPhase.Playing, 2, 500) }
        assertEquals(2500L, store.state.articleProgress.positionMs)

        store.dispatch(ListenAction.Controls.PlaybackSpeedSelected(PlaybackSpeed.SPEED_1_5))
        store.dispatch(ListenAction.Controls.RewindClicked)
        waitUntil { store.state.playbackState == PlaybackState(PlaybackPhase.Playing, 0, 0) }
        assertEquals(PlaybackSpeed.SPEED_1_5, store.state.playbackSpeed)
        assertEquals(0L, store.state.articleProgress.positionMs)
        // The shadow player records the speed it was last given through setPlaybackParams.
        assertEquals(1.5f, SpeedRecordingMediaPlayer.speed)

        // Back to the normal speed while paused: the chunk goes on at it.
        store.dispatch(ListenAction.Controls.PlayPauseClicked)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Paused }
        store.dispatch(ListenAction.Controls.PlaybackSpeedSelected(PlaybackSpeed.SPEED_1))
        store.dispatch(ListenAction.Controls.PlayPauseClicked)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Playing }
        assertEquals(1f, SpeedRecordingMediaPlayer.speed)

        store.dispatch(ListenAction.Controls.ForwardClicked)
        waitUntil { store.state.playbackState.phase == PlaybackPhase.Ended }
        assertEquals(4000L, store.state.articleProgress.positionMs)
    }

    @Test
    fun `a chunk whose synthesis failed is made again when the reader seeks to it`() {
        listen()
        // The first chunk is made; the ones after it fail.
        waitUntil(idleMain = false) { store.state.articleProgress.chunkDurationsMs.isNotEmpty() }
        // From here on, every synthesizeToFile of the shadow engine reports ERROR_SYNTHESIS.
        shadowOf(tts()).simulateSynthesizeToFileResult(TextToSpeech.ERROR_SYNTHESIS)
        // The output file of the last failed synthesis does not exist, which marks that a later
        // chunk has failed.
        waitUntil { shadowOf(tts()).lastSynthesizeToFile?.exists() == false }

        // After 1200 ms chunk 0 has played to its 1000 ms end and chunk 1 has no audio. Playback
        // therefore buffers at the end of chunk 0 without raising an error.
        playFor(1200)
        waitUntil { store.state.playbackState == PlaybackState(PlaybackPhase.Buffering, 0, 1000) }
        assertNull(store.state.error)

        // With synthesis now succeeding, seeking to the current 1000 ms position asks for chunk 1
        // again, and playback starts at its beginning.
        shadowOf(tts()).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        store.dispatch(ListenAction.Playback.SeekRequested(store.state.articleProgress.positionMs))
        waitUntil { store.state.playbackState == PlaybackState(PlaybackPhase.Playing, 1, 0) }
        assertEquals(1000L, store.state.articleProgress.positionMs)
        // Synthesis then carries on up to the last chunk.
        waitUntil { store.state.playlist.lastQueuedChunkIndex == 3 }
    }

    @Test
    fun `a failed synthesis of the first chunk is reported`() {
        // Every synthesis fails from the start, so no chunk ever has audio to play.
        listen(TextToSpeech.ERROR_SYNTHESIS)

        waitUntil { store.state.playbackState.phase == PlaybackPhase.Failed }
        assertEquals(ListenError.CouldNotFinishPlayingAudio, store.state.error)
        assertFalse(shadowOf(tts()).lastSynthesizeToFile.exists())
    }

    /**
     * This is the latest engine the shadow has seen, and it is null until the factory has built
     * one.
     */
    private fun tts() = ShadowTextToSpeech.getLastTextToSpeechInstance()

    /**
     * Asks for the tab's article and, as the speech service would, starts the engine, whose
     * syntheses end with [synthesisResult].
     */
    private fun listen(synthesisResult: Int = TextToSpeech.SUCCESS) {
        store.dispatch(ListenAction.Session.ListenRequested("tab", url))
        // The engine is created on the middleware's scope, so the test waits for it to appear.
        waitUntil(idleMain = false) { tts() != null }
        // The result is set before onInit, so a synthesis that starts as soon as the engine
        // reports ready already gets it.
        shadowOf(tts()).simulateSynthesizeToFileResult(synthesisResult)
        shadowOf(tts()).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    /**
     * Advances the main looper's clock in 100 ms steps, sleeping 5 ms after each step so that
     * coroutines on the Default dispatcher can react in between. A remainder under 100 ms is
     * dropped: 2600 is 26 steps, and 50 is none.
     */
    private fun playFor(ms: Long) {
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * A media player that keeps the speed it was last set to play at.
     */
    @Implements(MediaPlayer::class)
    class SpeedRecordingMediaPlayer : ShadowMediaPlayer() {
        @Implementation
        protected fun setPlaybackParams(params: PlaybackParams) {
            // The speed is kept in the companion, so it is shared by every player and stays at the
            // last value set until the next call.
            speed = params.speed
        }

        companion object {
            var speed = 1f
        }
    }

    /**
     * Polls up to 1000 times with a 10 ms sleep each time, so it gives up after about ten seconds
     * and fails with the current state in the message. When idleMain is true, the main looper's
     * due tasks run before and after each sleep without its clock moving. When it is false, the
     * looper is left alone and only the background work moves on.
     */
    private fun waitUntil(idleMain: Boolean = true, condition: () -> Boolean) {
        repeat(1000) {
            if (idleMain) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            if (idleMain) shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
        }
        fail("Timed out in state ${store.state}")
    }
}
