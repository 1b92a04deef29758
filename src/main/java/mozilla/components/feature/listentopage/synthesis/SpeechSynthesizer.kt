package mozilla.components.feature.listentopage.synthesis

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import mozilla.components.feature.listentopage.Voice

/**
 * Makes speech with Android's [TextToSpeech] engine: it lists the engine's voices, sets the one
 * that reads and synthesizes texts into audio files.
 */
internal class SpeechSynthesizer(context: Context) {
    private val initialized = CompletableDeferred<Unit>()
    private val utterances = ConcurrentHashMap<String, CompletableDeferred<Unit>>()

    private val tts = TextToSpeech(context.applicationContext) { status ->
        if (status == TextToSpeech.SUCCESS) {
            initialized.complete(Unit)
        } else {
            initialized.completeExceptionally(IOException("The speech engine did not start ($status)"))
        }
    }.apply {
        setOnUtteranceProgressListener(
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) = Unit

                override fun onDone(utteranceId: String) {
                    utterances[utteranceId]?.complete(Unit)
                }

                @Deprecated("Replaced by onError(String, Int)")
                override fun onError(utteranceId: String) = onError(utteranceId, TextToSpeech.ERROR)

                override fun onError(utteranceId: String, errorCode: Int) {
                    // Voice data that is not installed, or that needs the network, means no
                    // offline voice.
                    val error = when (errorCode) {
                        TextToSpeech.ERROR_NOT_INSTALLED_YET,
                        TextToSpeech.ERROR_NETWORK,
                        TextToSpeech.ERROR_NETWORK_TIMEOUT,
                        -> NoOfflineVoiceAvailableException(errorCode)
                        else -> IOException("The speech could not be made ($errorCode)")
                    }
                    utterances[utteranceId]?.completeExceptionally(error)
                }
            },
        )
    }

    /**
     * The package of the speech engine.
     */
    val enginePackageName: String?
        get() = tts.defaultEngine

    /**
     * Returns the voices of the language of [languageTag] that work without a network, once the
     * engine has started.
     */
    suspend fun voicesFor(languageTag: String): List<Voice> {
        initialized.await()
        val language = Locale.forLanguageTag(languageTag).language
        return tts.voices.orEmpty()
            .filter {
                it.locale.language == language && !it.isNetworkConnectionRequired &&
                    TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED !in it.features.orEmpty()
            }
            .sortedBy { it.name }
            .map { Voice(it.name, it.locale.toLanguageTag()) }
    }

    /**
     * Has [voice] read from now on.
     */
    suspend fun setVoice(voice: Voice) {
        initialized.await()
        tts.voices.orEmpty().firstOrNull { it.name == voice.id }?.let { tts.voice = it }
    }

    /**
     * Writes the speech of [text] into [file], and returns once it is written.
     */
    suspend fun synthesize(text: String, file: File) {
        initialized.await()
        val utteranceId = UUID.randomUUID().toString()
        val done = CompletableDeferred<Unit>()
        utterances[utteranceId] = done
        try {
            if (tts.synthesizeToFile(text, Bundle(), file, utteranceId) != TextToSpeech.SUCCESS) {
                throw IOException("The speech engine refused the text")
            }
            done.await()
        } finally {
            utterances.remove(utteranceId)
        }
    }

    /**
     * Releases the engine.
     */
    fun shutdown() {
        tts.shutdown()
    }
}
