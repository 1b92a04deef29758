/*
 * Moves a TabsApiException across the boundary as a 4-byte Int tag followed by the reason string:
 * SyncException is 1, SqlException 2 and UnexpectedTabsException 3. read maps each tag back to its
 * exception, and allocationSize and write must use the same tag per variant so that a written
 * error reads back as the same kind.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterTypeTabsApiError : FfiConverterRustBuffer<TabsApiException>{
    override fun read(buf: ByteBuffer): TabsApiException {

        // A tag outside 1 to 3 throws a RuntimeException instead of returning an error value.
        return when(buf.getInt()) {
            1 -> TabsApiException.SyncException(FfiConverterString.read(buf)!!)
            2 -> TabsApiException.SqlException(FfiConverterString.read(buf)!!)
            3 -> TabsApiException.UnexpectedTabsException(FfiConverterString.read(buf)!!)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs the same formula; for example, a reason that encodes to 10 bytes gives 4
     * + 10 = 14 bytes, whichever variant holds it.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: TabsApiException) = when(value) {
        is TabsApiException.SyncException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
        is TabsApiException.SqlException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
        is TabsApiException.UnexpectedTabsException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
    }


    override fun write(value: TabsApiException, buf: ByteBuffer) {
        // The tag is written first and the reason second, matching the order read expects.
        when(value) {
            is TabsApiException.SyncException -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
            }
            is TabsApiException.SqlException -> {
                buf.putInt(2)
                FfiConverterString.write(value.reason, buf)
            }
            is TabsApiException.UnexpectedTabsException -> {
                buf.putInt(3)
                FfiConverterString.write(value.reason, buf)
            }
        }
    }

}
