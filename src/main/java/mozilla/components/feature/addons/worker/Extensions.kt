/*
 * Packs two 31-bit ints and two flags into one Long, reads parts back out, and decides whether an
 * exception should be reported.
 */
package mozilla.components.feature.addons.worker

import java.io.IOException
import java.util.concurrent.CancellationException
import mozilla.components.concept.engine.webextension.WebExtensionException

private const val COMPARE_MASK_FLAG_1: Long = 1L shl 63
private const val COMPARE_MASK_VALUE_1: Long = 0x7fffffff00000000L
private const val COMPARE_MASK_FLAG_2: Long = 0x80000000L
private const val COMPARE_MASK_VALUE_2: Long = 0x7fffffffL

/**
 * Each value keeps only its low 31 bits, so negatives lose their sign; e.g. value1=1, value2=2,
 * flag1=true, flag2=false gives 0x8000000100000002.
 */
internal fun packValuesAndFlags(
    value1: Int,
    value2: Int,
    flag1: Boolean,
    flag2: Boolean
): Long {
    val long1 = value1.toLong()
    val long2 = value2.toLong()

    // value1 goes to the upper half below the top bit, flag1 on the top bit;
    // value2 goes to the lower 31 bits, flag2 on bit 31
    return ((long1 shl 32) and COMPARE_MASK_VALUE_1) or (long2 and COMPARE_MASK_VALUE_2) or (if (flag1) COMPARE_MASK_FLAG_1 else 0L) or (if (flag2) COMPARE_MASK_FLAG_2 else 0L)
}

internal fun Long.unpackValue1(): Int {
    // Masking out flag1 before the unsigned shift keeps the result non-negative.
    return ((this and COMPARE_MASK_VALUE_1) ushr 32).toInt()
}

internal fun Long.unpackFlag1(): Boolean {
    return this and COMPARE_MASK_FLAG_1 != 0L
}

internal fun Long.unpackFlag2(): Boolean {
    return this and COMPARE_MASK_FLAG_2 != 0L
}

/**
 * Non-WebExtensionException errors count as recoverable, so they are reported unless they are, or
 * were caused by, a cancellation, or were caused by an IOException.
 */
fun Exception.shouldReport(): Boolean {
    val shouldRecover = (this as? WebExtensionException)?.isRecoverable
        ?: true

    return cause !is IOException &&
        cause !is CancellationException &&
        this !is CancellationException &&
        shouldRecover
}
