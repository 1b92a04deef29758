/*
 * Byte and number helpers: find a 0,0,1 byte pattern in a buffer, format a float rounded to one
 * decimal place, and join byte arrays into one new array.
 */
package com.google.android.gms.internal.fido;

import java.nio.ByteBuffer;

import okio.Buffer$$ExternalSyntheticBUOutline0;

public final class ByteUtils {
    public static int findNalUnit(ByteBuffer byteBuffer, int startPosition, int bufferLimit) {
        int i = startPosition;
        int offset = 0;
        while (i < bufferLimit) {
            int currentByte = byteBuffer.get(i) & 255;
            // offset counts consecutive zero bytes, and a 1 after at least two zeros is a match
            // that returns the index two before the 1. For example, bytes 5,0,0,1 scanned from 0
            // return 1. With no match, bufferLimit is returned.
            if (offset < 2 || currentByte != 1) {
                offset = currentByte == 0 ? offset + 1 : 0;
                i++;
            } else {
                return i - 2;
            }
        }
        return bufferLimit;
    }
    public static final String toStringAsFixed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        } else if (Float.isInfinite(value)) {
            if (value < 0) {
                return "-Infinity";
            } else return "Infinity";
        } else {
            // fractionDigits is always 1, so values round to one decimal. For example, 1.26
            // becomes 12.6, truncates to 12, differs by about 0.6, rounds up to 13 and yields
            // "1.3".
            int fractionDigits = Math.max(1, 0);
            float factor = (float) Math.pow(10.0, fractionDigits);
            float shiftValue = value * factor;
            int towardsZeroValue = (int) shiftValue;
            float towardsZero = (float) towardsZeroValue;
            float roundingDifference = shiftValue - towardsZero;
            int roundedValue = (Math.abs(roundingDifference) >= 0.5f)
                    ? towardsZeroValue + (roundingDifference < 0 ? -1 : 1)
                    : towardsZeroValue;
            float result = (float) roundedValue / factor;
            if (fractionDigits > 0) {
                return String.valueOf(result);
            } else {
                return String.valueOf((int) result);
            }
        }
    }
    public static byte[] concat(byte[]... arrays) {
        long totalLength = 0;
        for (byte[] array : arrays) {
            // Summed in a long so the int check below can see totals past Integer.MAX_VALUE.
            totalLength += array.length;
        }
        int length = (int)totalLength;
        if (totalLength != length) {
            Buffer$$ExternalSyntheticBUOutline0.m(StringFormat.format("the total number of elements (%s) in the arrays must fit in an int", totalLength));
            return null;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] array : arrays) {
            int arrayLength = array.length;
            // Arrays are copied in argument order, each starting where the previous one ended.
            System.arraycopy(array, 0, result, pos, arrayLength);
            pos += arrayLength;
        }
        return result;
    }
}
