/*
 * Mirrors a native table of seven callback slots, the free and clone hooks followed by five record
 * callbacks, so native code can reach the Kotlin side through one struct. JNA writes each field
 * into native memory in the order FieldOrder gives, one pointer per slot. The UniffiByValue
 * subclass lets the whole table be passed by value rather than through a pointer, and
 * uniffiSetValue fills one table from another.
 */
package mozilla.appservices.adsclient

import com.sun.jna.Structure

/**
 * This list must match the native table slot for slot; a swapped name would route calls to the
 * wrong callback.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "recordBuildCacheError", "recordClientError", "recordClientOperationTotal", "recordDeserializationError", "recordHttpCacheOutcome")
internal open class UniffiVTableCallbackInterfaceMozAdsTelemetry(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var recordBuildCacheError: UniffiCallbackInterfaceMozAdsTelemetryMethod0? = null,
    @JvmField internal var recordClientError: UniffiCallbackInterfaceMozAdsTelemetryMethod1? = null,
    @JvmField internal var recordClientOperationTotal: UniffiCallbackInterfaceMozAdsTelemetryMethod2? = null,
    @JvmField internal var recordDeserializationError: UniffiCallbackInterfaceMozAdsTelemetryMethod3? = null,
    @JvmField internal var recordHttpCacheOutcome: UniffiCallbackInterfaceMozAdsTelemetryMethod4? = null,
) : Structure() {
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        recordBuildCacheError: UniffiCallbackInterfaceMozAdsTelemetryMethod0? = null,
        recordClientError: UniffiCallbackInterfaceMozAdsTelemetryMethod1? = null,
        recordClientOperationTotal: UniffiCallbackInterfaceMozAdsTelemetryMethod2? = null,
        recordDeserializationError: UniffiCallbackInterfaceMozAdsTelemetryMethod3? = null,
        recordHttpCacheOutcome: UniffiCallbackInterfaceMozAdsTelemetryMethod4? = null,
    ): UniffiVTableCallbackInterfaceMozAdsTelemetry(uniffiFree, uniffiClone, recordBuildCacheError, recordClientError, recordClientOperationTotal, recordDeserializationError, recordHttpCacheOutcome), Structure.ByValue

    /**
     * Copies all seven callback references from telemetry, so both tables then point at the same
     * callback objects.
     */
    internal fun uniffiSetValue(telemetry: UniffiVTableCallbackInterfaceMozAdsTelemetry) {
        uniffiFree = telemetry.uniffiFree
        uniffiClone = telemetry.uniffiClone
        recordBuildCacheError = telemetry.recordBuildCacheError
        recordClientError = telemetry.recordClientError
        recordClientOperationTotal = telemetry.recordClientOperationTotal
        recordDeserializationError = telemetry.recordDeserializationError
        recordHttpCacheOutcome = telemetry.recordHttpCacheOutcome
    }

}
