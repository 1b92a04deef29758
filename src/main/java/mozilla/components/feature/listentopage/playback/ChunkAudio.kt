package mozilla.components.feature.listentopage.playback

import android.media.MediaPlayer
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The made audio of the chunk at [index]: its [file], which lasts [durationMs] when known.
 */
internal data class ChunkFile(val index: Int, val file: File, val durationMs: Long?)

/**
 * The audio files of an article's chunks, made into the [cache].
 */
internal class ChunkAudio(private val cache: DirectoryAudioFileCache) {
    private val made = ConcurrentHashMap<Int, ChunkFile>()

    /**
     * Returns the audio file of the chunk at [index], or null when it is not made.
     */
    fun fileFor(index: Int): File? = made[index]?.file

    /**
     * Returns how long the made audio of the chunk at [index] lasts, or null when it is not made or
     * its length can't be read.
     */
    fun durationMs(index: Int): Long? = made[index]?.durationMs

    /**
     * Makes the audio of the chunk at [index] by having [write] fill a new file, and measures it.
     * The file is deleted when [write] fails.
     */
    suspend fun make(index: Int, write: suspend (File) -> Unit): ChunkFile {
        val file = cache.newFile()
        try {
            write(file)
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
        return ChunkFile(index, file, measure(file)).also { made[index] = it }
    }

    /**
     * Deletes the audio of the chunk at [index].
     */
    fun drop(index: Int) {
        made.remove(index)?.file?.delete()
    }

    /**
     * Deletes the audio of every chunk.
     */
    fun clear() {
        made.keys.toList().forEach(::drop)
    }

    private fun measure(file: File): Long? = runCatching {
        val player = MediaPlayer()
        try {
            player.setDataSource(file.absolutePath)
            player.prepare()
            player.duration.toLong().takeIf { it > 0L }
        } finally {
            player.release()
        }
    }.getOrNull()
}
