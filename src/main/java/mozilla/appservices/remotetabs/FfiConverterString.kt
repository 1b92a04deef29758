/*
 * Converts strings to and from UTF-8 in two forms. lower and lift move a whole string through its
 * own RustBuffer, whose len holds the byte count. write and read embed the string in a shared
 * buffer behind a 4-byte length prefix. Both encoding paths go through toUtf8, which encodes
 * strictly.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // len gives the byte count. The finally block frees the buffer even when copying or
            // decoding throws, so lift always takes ownership of it.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Encode strictly, so malformed input such as lone surrogates is rejected.
    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The allocation is exactly the encoded size taken from limit, not the allocationSize
        // estimate.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per character in the string.
    override fun allocationSize(value: String): ULong {
        // A UTF-16 char never takes more than 3 UTF-8 bytes, and 4 more cover the length prefix,
        // so "hello" reserves 3*5+4 = 19 bytes and uses 9.
        return 3UL * value.length.toULong() + 4UL
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
