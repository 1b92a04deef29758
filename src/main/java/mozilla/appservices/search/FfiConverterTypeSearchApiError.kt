/*
 * Encodes SearchApiException as a 4-byte variant tag followed by that variant's fields; Other is
 * tag 1 and carries a reason string. read, write and allocationSize must agree on the tag numbers.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchApiError : FfiConverterRustBuffer<SearchApiException> {
    override fun read(buf: ByteBuffer): SearchApiException {
        // Any tag other than 1 means the buffer does not hold a known variant, so reading stops
        // with an exception instead of building a wrong value.
        return when(buf.getInt()) {
            1 -> SearchApiException.Other(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    }

    override fun allocationSize(value: SearchApiException): Long {
        return when(value) {
            is SearchApiException.Other -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4
                    + FfiConverterString.allocationSize(value.`reason`)
                    )
        }
    }

    override fun write(value: SearchApiException, buf: ByteBuffer) {
        when(value) {
            is SearchApiException.Other -> {
                buf.putInt(1)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
