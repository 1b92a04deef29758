/*
 * Contract for turning a call's error buffer into the exception type E.
 */
package mozilla.appservices.adsclient

// Lifts an error from the call status's rust buffer
public interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
