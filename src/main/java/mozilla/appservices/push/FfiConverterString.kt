/*
 * Converts strings to and from UTF-8 in two ways. lift and lower use a whole RustBuffer whose len
 * is the byte count. read and write put a 4-byte length before the bytes in a shared ByteBuffer.
 * Both paths encode through toUtf8, so they reject the same malformed strings.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            // This runs even if the copy or decode throws, so the incoming buffer is always freed
            // and callers must not use it after lift.
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Encodes the string as UTF-8, failing on malformed input.
    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per UTF-16 code unit which is the worst case,
    // plus 4 bytes for the length prefix.
    override fun allocationSize(value: String): ULong = value.length.toULong() * 3UL + 4UL

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix holds the real encoded size, so "ab" writes 4+2 = 6 bytes, though
        // allocationSize reserved 2*3+4 = 10.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
