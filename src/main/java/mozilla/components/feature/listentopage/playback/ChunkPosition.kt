package mozilla.components.feature.listentopage.playback

/**
 * A place in the article: [offsetMs] into the chunk at [chunkIndex].
 */
internal data class ChunkPosition(val chunkIndex: Int, val offsetMs: Long)

/**
 * Returns the chunk and the offset in it at [positionMs] of an article whose chunks last
 * [chunkDurationsMs], or null when the position is outside the article. For example, 4500 ms into
 * [4000, 6000] is 500 ms into chunk 1.
 */
internal fun chunkPositionAt(positionMs: Long, chunkDurationsMs: List<Long>): ChunkPosition? {
    if (positionMs < 0L) return null
    var chunkStartMs = 0L
    chunkDurationsMs.forEachIndexed { index, durationMs ->
        if (positionMs < chunkStartMs + durationMs) return ChunkPosition(index, positionMs - chunkStartMs)
        chunkStartMs += durationMs
    }
    return null
}
