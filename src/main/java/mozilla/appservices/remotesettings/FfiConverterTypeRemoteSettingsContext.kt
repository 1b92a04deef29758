/*
 * Converts a RemoteSettingsContext to and from a flat byte buffer by handing each of its nine
 * fields, in a fixed order, to the converter for that field's type. Eight fields are optional
 * strings and the last is an optional string-to-string map. read rebuilds the value field by
 * field, write emits the same fields in the same order, and allocationSize adds up each field's
 * size so the total matches what write puts out.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsContext: FfiConverterRustBuffer<RemoteSettingsContext> {
    /**
     * Fields come straight off the buffer one after another with no tags, so this order must stay
     * identical to write's order; swapping two lines would put one field's bytes into another.
     */
    override fun read(buf: ByteBuffer): RemoteSettingsContext {
        return RemoteSettingsContext(
            channel = FfiConverterOptionalString.read(buf),
            appVersion = FfiConverterOptionalString.read(buf),
            appId = FfiConverterOptionalString.read(buf),
            locale = FfiConverterOptionalString.read(buf),
            os = FfiConverterOptionalString.read(buf),
            osVersion = FfiConverterOptionalString.read(buf),
            formFactor = FfiConverterOptionalString.read(buf),
            country = FfiConverterOptionalString.read(buf),
            customTargettingAttributes = FfiConverterOptionalMapStringString.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsContext) = (
            FfiConverterOptionalString.allocationSize(value.channel)
                    + FfiConverterOptionalString.allocationSize(value.appVersion)
                    + FfiConverterOptionalString.allocationSize(value.appId)
                    + FfiConverterOptionalString.allocationSize(value.locale)
                    + FfiConverterOptionalString.allocationSize(value.os)
                    + FfiConverterOptionalString.allocationSize(value.osVersion)
                    + FfiConverterOptionalString.allocationSize(value.formFactor)
                    + FfiConverterOptionalString.allocationSize(value.country)
                    + FfiConverterOptionalMapStringString.allocationSize(value.customTargettingAttributes)
            )

    override fun write(value: RemoteSettingsContext, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.channel, buf)
        FfiConverterOptionalString.write(value.appVersion, buf)
        FfiConverterOptionalString.write(value.appId, buf)
        FfiConverterOptionalString.write(value.locale, buf)
        FfiConverterOptionalString.write(value.os, buf)
        FfiConverterOptionalString.write(value.osVersion, buf)
        FfiConverterOptionalString.write(value.formFactor, buf)
        FfiConverterOptionalString.write(value.country, buf)
        FfiConverterOptionalMapStringString.write(value.customTargettingAttributes, buf)
    }
}
