package mozilla.components.feature.listentopage.playback

/**
 * Why the synthesis work is remade: to read the article again from its start, or to play it from
 * another position.
 */
internal enum class PlaybackIntent { Restart, Seek }

/**
 * Decides which [PlaybackIntent] gets to remake the synthesis work. The intent that holds the
 * lock keeps it until its handle is released; meanwhile a newer claim of the same intent takes it
 * over, and a claim of the other intent fails.
 */
internal class SynthesisJobPriorityLock {
    private var holder: Handle? = null

    /**
     * Returns the handle of the lock for [intent], or null when the other intent holds it.
     */
    @Synchronized
    fun tryClaim(intent: PlaybackIntent): Handle? {
        if (holder?.let { it.intent != intent } == true) return null
        return Handle(intent).also { holder = it }
    }

    /**
     * A claim of the lock for [intent].
     */
    inner class Handle(val intent: PlaybackIntent) {
        /**
         * Gives the lock back, unless a newer claim has taken it over.
         */
        fun release() {
            synchronized(this@SynthesisJobPriorityLock) {
                if (holder === this) holder = null
            }
        }
    }
}
