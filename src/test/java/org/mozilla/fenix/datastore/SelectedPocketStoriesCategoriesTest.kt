/*
 * Builds a serialized message of two category entries by hand, parses it with the generated
 * message's parser, and checks that serializing the parsed message gives the same bytes back.
 */
package org.mozilla.fenix.datastore

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SelectedPocketStoriesCategoriesTest {
    @Test
    fun `the stored categories, each a name with its selection time, read and write back the same bytes`() {
        // values { name: "tech", selection_timestamp: 5 } values { name: "food", selection_timestamp: 300 }
        val category1 = byteArrayOf(0x0A, 4) + "tech".toByteArray() + byteArrayOf(0x10, 5)
        val category2 = byteArrayOf(0x0A, 4) + "food".toByteArray() + byteArrayOf(0x10, 0xAC.toByte(), 0x02)
        // Each entry's length is its array size stored in one byte; Kotlin's toByte wraps values
        // above 127, so entries must stay below that size.
        val bytes = byteArrayOf(0x0A, category1.size.toByte()) + category1 + byteArrayOf(0x0A, category2.size.toByte()) + category2

        val message = SelectedPocketStoriesCategories.DEFAULT_INSTANCE.parserForType.parseFrom(bytes)

        assertArrayEquals(bytes, message.toByteArray())
    }
}
