package org.mozilla.fenix.tabgroups

import mozilla.components.concept.storage.HistoryMetadata

// Shared lambda: id 0 is a no-op Boolean callback, any other id reads the search term of a HistoryMetadata.
internal class UngroupSearchTermLambda(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                // The cast only checks the argument; a non-Boolean throws ClassCastException.
                p1 as Boolean
                Unit
            }
            else -> {
                // Every non-zero id lands here; a non-HistoryMetadata argument throws
                // ClassCastException.
                val metadata = p1 as HistoryMetadata
                metadata.key.searchTerm
            }
        }
    }
}
