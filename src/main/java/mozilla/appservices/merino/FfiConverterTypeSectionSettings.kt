/*
 * Encodes SectionSettings as the section id string followed by the two flags, isFollowed then
 * isBlocked.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeSectionSettings: FfiConverterRustBuffer<SectionSettings> {
    override fun read(buf: ByteBuffer): SectionSettings {
        return SectionSettings(
            sectionId = FfiConverterString.read(buf),
            isFollowed = FfiConverterBoolean.read(buf),
            isBlocked = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SectionSettings) = (
            FfiConverterString.allocationSize(value.sectionId) +
            FfiConverterBoolean.allocationSize(value.isFollowed) +
            FfiConverterBoolean.allocationSize(value.isBlocked)
    )

    override fun write(value: SectionSettings, buf: ByteBuffer) {
        FfiConverterString.write(value.sectionId, buf)
        // Both booleans have the same type, so swapping these lines would not fail; it would
        // silently exchange followed and blocked on the reading side.
        FfiConverterBoolean.write(value.isFollowed, buf)
        FfiConverterBoolean.write(value.isBlocked, buf)
    }
}
