/*
 * Carries a JSONObject across the boundary as its JSON text, using the string converter for every
 * lift, lower, read and write.
 */
package mozilla.appservices.remotesettings

import org.json.JSONObject
import java.nio.ByteBuffer

typealias RsJsonObject = JSONObject
public object FfiConverterTypeRsJsonObject: FfiConverter<RsJsonObject, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): RsJsonObject {
        val json = FfiConverterString.lift(value)
        return JSONObject(json)
    }

    override fun read(buf: ByteBuffer): RsJsonObject {
        val json = FfiConverterString.read(buf)
        return JSONObject(json)
    }

    override fun lower(value: RsJsonObject): RustBuffer.ByValue {
        val json = value.toString()
        return FfiConverterString.lower(json)
    }

    /**
     * allocationSize and write each serialize the object separately, so it must not change between
     * the two calls or the size will not match the bytes written.
     */
    override fun allocationSize(value: RsJsonObject): ULong {
        val json = value.toString()
        return FfiConverterString.allocationSize(json)
    }

    override fun write(value: RsJsonObject, buf: ByteBuffer) {
        val json = value.toString()
        FfiConverterString.write(json, buf)
    }
}
