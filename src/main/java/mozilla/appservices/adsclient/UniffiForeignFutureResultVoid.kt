/*
 * Mirrors a native struct for a result with no value, so the call status is its only field and the
 * whole layout.
 */
package mozilla.appservices.adsclient

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureResultVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultVoid(callStatus), Structure.ByValue

    /**
     * Takes the callStatus object of uffrv itself, not a copy.
     */
    internal fun uniffiSetValue(uffrv: UniffiForeignFutureResultVoid) {
        callStatus = uffrv.callStatus
    }

}
