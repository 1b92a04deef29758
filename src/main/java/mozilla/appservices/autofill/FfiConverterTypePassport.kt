/*
 * Converts a Passport record to and from a ByteBuffer as fourteen fields in fixed order. The
 * fields are four strings, six longs for the issue and expiry month, day and year, then creation
 * time, an optional last-used time, modification time and use count. read builds the Passport
 * positionally, write puts out the same sequence and allocationSize sums the per-field sizes, so
 * all three must change together.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypePassport: FfiConverterRustBuffer<Passport> {
    override fun read(buf: ByteBuffer): Passport {
        // Constructor arguments are positional. The date fields are read month, day, year to match
        // write, so the constructor must take them in that order too.
        return Passport(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * The result should be the exact byte count write produces; an omitted or extra term would
     * misstate the buffer space needed.
     */
    override fun allocationSize(value: Passport): ULong {
        return (
            FfiConverterString.allocationSize(value.guid)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.country)
            + FfiConverterString.allocationSize(value.passportNumber)
            + FfiConverterLong.allocationSize(value.issueDateMonth)
            + FfiConverterLong.allocationSize(value.issueDateDay)
            + FfiConverterLong.allocationSize(value.issueDateYear)
            + FfiConverterLong.allocationSize(value.expiryDateMonth)
            + FfiConverterLong.allocationSize(value.expiryDateDay)
            + FfiConverterLong.allocationSize(value.expiryDateYear)
            + FfiConverterLong.allocationSize(value.timeCreated)
            + FfiConverterOptionalLong.allocationSize(value.timeLastUsed)
            + FfiConverterLong.allocationSize(value.timeLastModified)
            + FfiConverterLong.allocationSize(value.timesUsed)
        )
    }

    override fun write(value: Passport, buf: ByteBuffer) {
            FfiConverterString.write(value.guid, buf)
            FfiConverterString.write(value.name, buf)
            FfiConverterString.write(value.country, buf)
            FfiConverterString.write(value.passportNumber, buf)
            FfiConverterLong.write(value.issueDateMonth, buf)
            FfiConverterLong.write(value.issueDateDay, buf)
            FfiConverterLong.write(value.issueDateYear, buf)
            FfiConverterLong.write(value.expiryDateMonth, buf)
            FfiConverterLong.write(value.expiryDateDay, buf)
            FfiConverterLong.write(value.expiryDateYear, buf)
            FfiConverterLong.write(value.timeCreated, buf)
            // Only timeLastUsed is nullable, so it is the only field sent through the optional
            // converter.
            FfiConverterOptionalLong.write(value.timeLastUsed, buf)
            FfiConverterLong.write(value.timeLastModified, buf)
            FfiConverterLong.write(value.timesUsed, buf)
    }
}
