package mozilla.components.feature.listentopage.playback

import java.io.File

/**
 * Keeps the audio files made by the speech synthesizer in [directory].
 */
internal class DirectoryAudioFileCache(private val directory: File) {
    /**
     * Returns a new, empty file for audio.
     */
    fun newFile(): File {
        directory.mkdirs()
        return File.createTempFile("chunk", ".wav", directory)
    }
}
