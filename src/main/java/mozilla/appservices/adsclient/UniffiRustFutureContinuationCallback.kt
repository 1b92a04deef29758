/*
 * JNA callback that native code can invoke, passing a Long and a Byte.
 */
package mozilla.appservices.adsclient

internal interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    fun callback(`data`: Long,`pollResult`: Byte,)
}
