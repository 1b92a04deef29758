/*
 * Wraps Browser.lambda0 as a no-argument function chosen by classId; any other id returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

@Suppress("UNUSED_PARAMETER")
class BrowserLambda0(val classId: Byte): () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> Browser.lambda0(
                )
            else -> Unit
        }
    }
}
