/*
 * Tests the generated ads-client bindings: telemetry callback handles must stay valid per handle
 * through native clone and free calls, and the client error converter must write and read errors
 * by tag.
 */
package mozilla.appservices.adsclient

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class AdsClientBindingsTest {
    /**
     * Does nothing; it only gives the handle map an object whose identity can be checked.
     */
    private object Telemetry : MozAdsTelemetry {
        override fun recordBuildCacheError(label: String, endpoint: String) = Unit
        override fun recordClientError(label: String, endpoint: String) = Unit
        override fun recordClientOperationTotal(label: String) = Unit
        override fun recordDeserializationError(label: String, endpoint: String) = Unit
        override fun recordHttpCacheOutcome(label: String, endpoint: String) = Unit
    }

    @Test
    fun `telemetry handles that the native side clones and frees resolve until freed`() {
        val handleMap = FfiConverterTypeMozAdsTelemetry.handleMap
        val handle = handleMap.insert(Telemetry)
        val clone = uniffiCallbackInterfaceMozAdsTelemetry.uniffiClone.callback(handle)

        // Freeing the original must not invalidate the clone, since each handle is its own entry.
        uniffiCallbackInterfaceMozAdsTelemetry.uniffiFree.callback(handle)
        assertSame(Telemetry, handleMap.get(clone))
        assertThrows(InternalException::class.java) { handleMap.get(handle) }
        // Once the last handle is freed, even cloning it must fail.
        uniffiCallbackInterfaceMozAdsTelemetry.uniffiFree.callback(clone)
        assertThrows(InternalException::class.java) {
            uniffiCallbackInterfaceMozAdsTelemetry.uniffiClone.callback(clone)
        }
    }

    @Test
    fun `client errors round-trip by tag, and unknown tags fail`() {
        val error = MozAdsClientApiException.Other("x")
        val buf = ByteBuffer.allocate(FfiConverterTypeMozAdsClientApiError.allocationSize(error).toInt())
        FfiConverterTypeMozAdsClientApiError.write(error, buf)
        // The test expects Other("x") to read back with the message "reason=x".
        assertEquals("reason=x", FfiConverterTypeMozAdsClientApiError.read(buf.flip()).message)
        assertThrows(RuntimeException::class.java) {
            // A buffer holding only tag 2 must fail to read.
            FfiConverterTypeMozAdsClientApiError.read(ByteBuffer.allocate(4).putInt(2).flip())
        }
    }
}
