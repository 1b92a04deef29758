/*
 * Tests the remote settings FFI converters: the app context must round-trip with and without its
 * optional fields, and a JSON object must cross the boundary and keep its content.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RemoteSettingsConvertersTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun `the app context round-trips with its optional fields and targeting map`() {
        // The targeting map includes an empty string value, which must come back as it is rather
        // than being dropped.
        val context = RemoteSettingsContext(
            "release", "140.0", null, "de-DE", "Android", "14", "phone", null,
            mapOf("homeDirectory" to "/h", "distribution" to ""),
        )
        assertEquals(context, roundTrip(FfiConverterTypeRemoteSettingsContext, context))
        val bare = RemoteSettingsContext(null, null, null, null, null, null, null, null, null)
        assertEquals(bare, roundTrip(FfiConverterTypeRemoteSettingsContext, bare))
    }

    @Test
    fun `json objects cross as their text`() {
        val json = roundTrip(FfiConverterTypeRsJsonObject, JSONObject("""{"id":"a","n":2,"tags":["x"]}"""))
        // JSONObject does not override equals, so the fields are checked one by one.
        assertEquals(2, json.getInt("n"))
        assertEquals("x", json.getJSONArray("tags").getString(0))
    }
}
