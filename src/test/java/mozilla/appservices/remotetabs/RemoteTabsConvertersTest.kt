/*
 * Checks the generated byte converters of the remote tabs bindings. Each value is written into a
 * buffer sized by the converter's own allocationSize, then flipped and read back, and the buffer
 * must be fully consumed. The error converter is also checked for the tag it writes first and for
 * rejecting an unknown tag. uniffiCheckCallStatus is checked on success, on a panic and on an
 * unknown status code.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class RemoteTabsConvertersTest {
    /**
     * Sizing the buffer with allocationSize and asserting that nothing remains after read shows
     * that allocationSize, write and read agree on the byte count. flip is needed so that read
     * starts at zero with the limit where write stopped.
     */
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun `tabs round-trip with their history, optional icon and unsigned index`() {
        // The first record covers non-ASCII title bytes, a null icon and UInt.MAX_VALUE. The
        // second covers an empty history, a negative Long and zero for the unsigned field.
        val tabs = listOf(
            RemoteTabRecord("Ünïcode", listOf("https://a/", "https://b/"), null, 1L, true, false, UInt.MAX_VALUE, "w", ""),
            RemoteTabRecord("b", emptyList(), "https://b/icon", -1L, false, true, 0u, "w2", "g"),
        )
        assertEquals(tabs, roundTrip(FfiConverterSequenceTypeRemoteTabRecord, tabs))
        val group = TabGroup("g", "Work", "blue", true)
        assertEquals(group, roundTrip(FfiConverterTypeTabGroup, group))
    }

    @Test
    fun `pending commands round-trip with their command and optional sent time`() {
        val commands = listOf(
            PendingCommand("device", RemoteCommand.CloseTab("https://a/"), 5L, null),
            PendingCommand("device", RemoteCommand.CloseTab("https://b/"), 5L, 9L),
        )
        assertEquals(commands, roundTrip(FfiConverterSequenceTypePendingCommand, commands))

        // A buffer that holds only the Int 2 is rejected by the command reader, so 2 is not a tag
        // that read accepts.
        val unknown = ByteBuffer.allocate(4).putInt(2).flip()
        assertThrows(RuntimeException::class.java) { FfiConverterTypeRemoteCommand.read(unknown) }
    }

    @Test
    fun `errors read back as the variant their tag names`() {
        val buf = ByteBuffer.allocate(64)
        FfiConverterTypeTabsApiError.write(TabsApiException.SyncException("offline"), buf)
        // The variant tag is the first Int written: SyncException is tagged 1. The absolute
        // getInt(0) reads it without moving the position.
        assertEquals(1, buf.getInt(0))
        for (error in listOf(TabsApiException.SqlException("locked"), TabsApiException.UnexpectedTabsException("x"))) {
            val back = roundTrip(FfiConverterTypeTabsApiError, error)
            // Class and message are compared instead of the exceptions themselves.
            assertEquals(error.javaClass, back.javaClass)
            assertEquals(error.message, back.message)
        }
        val unknown = ByteBuffer.allocate(4).putInt(4).flip()
        assertThrows(RuntimeException::class.java) { FfiConverterTypeTabsApiError.read(unknown) }
    }

    @Test
    fun `a call status passes on success and turns a panic or an unknown code into an InternalException`() {
        val status = UniffiRustCallStatus()
        // The lambda reads the same status object on every call, so changing status.code between
        // calls changes the outcome. A status left at its defaults passes.
        val check = { uniffiCheckCallStatus(TabsApiException.ErrorHandler, status) }
        check()

        status.code = 2
        val panic = assertThrows(InternalException::class.java) { check() }
        assertEquals("Rust panic", panic.message)

        // A code with no branch of its own falls through to an InternalException that names the
        // code.
        status.code = 7
        val unknown = assertThrows(InternalException::class.java) { check() }
        assertEquals("Unknown rust call status: 7", unknown.message)
    }
}
