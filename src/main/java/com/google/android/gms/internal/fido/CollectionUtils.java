/*
 * Helpers that cap text at 5000 chars, sum a set's hash codes, and size a HashSet for an expected
 * element count.
 */
package com.google.android.gms.internal.fido;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.text.StringsKt;

public final class CollectionUtils {
    public static final CharSequence trimToSafeLength(CharSequence charSequence) {
        if (charSequence.length() <= 5000) {
            return charSequence;
        }
        // If char 4999 opens a pair that char 5000 closes, only 4999 chars are kept.
        char charAt = charSequence.charAt(4999);
        if (!Character.isHighSurrogate(charAt) || !Character.isLowSurrogate(charSequence.charAt(5000))) {
            return StringsKt.take(charSequence, 5000);
        }
        // Avoid cutting a surrogate pair in half
        return StringsKt.take(charSequence, 4999);
    }
    public static int sumOfHashCodes(Set<?> set) {
        Iterator<?> it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0, and the int sum wraps on overflow.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
    public static HashSet newHashSetWithCapacity(int i) {
        // Converts an expected count into a capacity for load factor 0.75: 12 gives ceil(16.0) =
        // 16, counts under 3 get one extra slot, and counts of 2^30 and up get Integer.MAX_VALUE.
        return new HashSet(i < 3 ? i + 1 : i < 1073741824 ? (int) Math.ceil(i / 0.75d) : Integer.MAX_VALUE);
    }
}
