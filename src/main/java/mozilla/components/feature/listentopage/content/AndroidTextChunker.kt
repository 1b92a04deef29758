package mozilla.components.feature.listentopage.content

import android.icu.text.BreakIterator
import java.util.Locale

/**
 * Splits a text into the chunks that are synthesized one at a time: whole sentences, in order,
 * joined up to [maxChunkLength] characters. A longer sentence makes a chunk of its own.
 */
internal class AndroidTextChunker(private val maxChunkLength: Int = MAX_CHUNK_LENGTH) {
    /**
     * Returns the chunks of [text], whose sentences are found by the rules of [languageTag]'s
     * language. A text with nothing but spaces gives no chunk.
     */
    fun chunk(text: String, languageTag: String): List<String> {
        val sentences = BreakIterator.getSentenceInstance(Locale.forLanguageTag(languageTag))
        sentences.setText(text)
        val chunks = mutableListOf<String>()
        val chunk = StringBuilder()
        var start = sentences.first()
        var end = sentences.next()
        while (end != BreakIterator.DONE) {
            val sentence = text.substring(start, end).trim().replace(WHITESPACE, " ")
            if (sentence.isNotEmpty()) {
                if (chunk.isNotEmpty() && chunk.length + 1 + sentence.length > maxChunkLength) {
                    chunks += chunk.toString()
                    chunk.clear()
                }
                if (chunk.isNotEmpty()) chunk.append(' ')
                chunk.append(sentence)
            }
            start = end
            end = sentences.next()
        }
        if (chunk.isNotEmpty()) chunks += chunk.toString()
        return chunks
    }

    private companion object {
        const val MAX_CHUNK_LENGTH = 300
        val WHITESPACE = Regex("\\s+")
    }
}
