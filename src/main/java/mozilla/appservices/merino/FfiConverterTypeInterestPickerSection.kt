/*
 * Converts an InterestPickerSection to and from the shared byte buffer by passing its single
 * sectionId field to the string converter, so read, allocationSize and write must stay in step.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeInterestPickerSection: FfiConverterRustBuffer<InterestPickerSection> {
    override fun read(buf: ByteBuffer): InterestPickerSection {
        return InterestPickerSection(
            sectionId = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: InterestPickerSection) = (
            FfiConverterString.allocationSize(value.sectionId)
    )

    override fun write(value: InterestPickerSection, buf: ByteBuffer) {
        FfiConverterString.write(value.sectionId, buf)
    }
}
