/*
 * Carries JSONObject values across the boundary as their text. Outgoing paths call toString and
 * pass the string to FfiConverterString. Incoming paths get a string from FfiConverterString and
 * parse it with the JSONObject constructor.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

import org.json.JSONObject

public object FfiConverterTypeJsonObject: FfiConverter<JSONObject, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): JSONObject {
        val builtinValue = FfiConverterString.lift(value)
        // The JSONObject constructor throws JSONException when the text is not a valid JSON
        // object, so malformed input fails here instead of producing an object.
        return JSONObject(builtinValue)
    }

    override fun read(buf: ByteBuffer): JSONObject {
        val builtinValue = FfiConverterString.read(buf)
        return JSONObject(builtinValue)
    }

    override fun lower(value: JSONObject): RustBuffer.ByValue {
        val builtinValue = value.toString()
        return FfiConverterString.lower(builtinValue)
    }

    /**
     * allocationSize and write each call toString separately. The object must not change between
     * the two calls, or the computed size will not match the bytes written.
     */
    override fun allocationSize(value: JSONObject): ULong {
        val builtinValue = value.toString()
        return FfiConverterString.allocationSize(builtinValue)
    }

    override fun write(value: JSONObject, buf: ByteBuffer) {
        val builtinValue = value.toString()
        return FfiConverterString.write(builtinValue, buf)
    }
}
