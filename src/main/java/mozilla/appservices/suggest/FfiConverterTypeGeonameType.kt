/*
 * Encodes the GeonameType variants as a four-byte tag from 1 to 5, and AdminDivision follows its
 * tag with its level. read, write and allocationSize must keep the same tag for each variant.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeGeonameType: FfiConverterRustBuffer<GeonameType> {
    override fun read(buf: ByteBuffer): GeonameType {
        return when(buf.getInt()) {
            1 -> GeonameType.Country
            // Only tag 2 reads any further, because the level follows the tag. A buffer holding 2
            // and then level 3 yields AdminDivision(3).
            2 -> GeonameType.AdminDivision(
                FfiConverterUByte.read(buf),
                )
            3 -> GeonameType.AdminDivisionOther
            4 -> GeonameType.City
            5 -> GeonameType.Other
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs the four-byte tag, and AdminDivision adds the level's size to match the
     * extra write in write.
     */
    override fun allocationSize(value: GeonameType) = when(value) {
        is GeonameType.Country -> 4UL
        is GeonameType.AdminDivision -> (
                4UL +
                FfiConverterUByte.allocationSize(value.level)
                )
        is GeonameType.AdminDivisionOther -> 4UL
        is GeonameType.City -> 4UL
        is GeonameType.Other -> 4UL
    }

    override fun write(value: GeonameType, buf: ByteBuffer) {
        // Tags here are fixed numbers rather than ordinals, so reordering the variants does not
        // change the encoding.
        when(value) {
            is GeonameType.Country -> {
                buf.putInt(1)
                Unit
            }
            is GeonameType.AdminDivision -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.level, buf)
                Unit
            }
            is GeonameType.AdminDivisionOther -> {
                buf.putInt(3)
                Unit
            }
            is GeonameType.City -> {
                buf.putInt(4)
                Unit
            }
            is GeonameType.Other -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
