/*
 * Lays out the MetricsHandler callback table as a JNA structure with nine function-pointer fields.
 * JNA places the fields in the order the FieldOrder annotation gives. Every field defaults to
 * null, so a table built without arguments carries null in each slot. UniffiByValue has the same
 * layout but is marked Structure.ByValue, so it is passed as the table itself rather than as a
 * pointer to it.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Structure

/**
 * The table of [MetricsHandler] callbacks that the native library calls, slot for slot in the
 * native struct's order: free, clone, then the seven methods.
 */
@Structure.FieldOrder(
    "uniffiFree", "uniffiClone", "recordDatabaseLoad", "recordDatabaseMigration", "recordEnrollmentStatuses",
    "recordFeatureActivation", "recordFeatureExposure", "recordMalformedFeatureConfig", "submitTargetingContext",
)
/**
 * Each field is a JNA Callback, so JNA turns an assigned Kotlin object into a native function
 * pointer when the structure is written. A renamed field must also be renamed in the FieldOrder
 * list, because JNA matches fields by name.
 */
internal open class UniffiVTableCallbackInterfaceMetricsHandler(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var recordDatabaseLoad: UniffiCallbackInterfaceMetricsHandlerMethod0? = null,
    @JvmField internal var recordDatabaseMigration: UniffiCallbackInterfaceMetricsHandlerMethod1? = null,
    @JvmField internal var recordEnrollmentStatuses: UniffiCallbackInterfaceMetricsHandlerMethod2? = null,
    @JvmField internal var recordFeatureActivation: UniffiCallbackInterfaceMetricsHandlerMethod3? = null,
    @JvmField internal var recordFeatureExposure: UniffiCallbackInterfaceMetricsHandlerMethod4? = null,
    @JvmField internal var recordMalformedFeatureConfig: UniffiCallbackInterfaceMetricsHandlerMethod5? = null,
    @JvmField internal var submitTargetingContext: UniffiCallbackInterfaceMetricsHandlerMethod6? = null,
) : Structure() {
    /**
     * Forwards every argument unchanged and in the same order to the parent constructor, adding
     * only the by-value marker.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        recordDatabaseLoad: UniffiCallbackInterfaceMetricsHandlerMethod0? = null,
        recordDatabaseMigration: UniffiCallbackInterfaceMetricsHandlerMethod1? = null,
        recordEnrollmentStatuses: UniffiCallbackInterfaceMetricsHandlerMethod2? = null,
        recordFeatureActivation: UniffiCallbackInterfaceMetricsHandlerMethod3? = null,
        recordFeatureExposure: UniffiCallbackInterfaceMetricsHandlerMethod4? = null,
        recordMalformedFeatureConfig: UniffiCallbackInterfaceMetricsHandlerMethod5? = null,
        submitTargetingContext: UniffiCallbackInterfaceMetricsHandlerMethod6? = null,
    ) : UniffiVTableCallbackInterfaceMetricsHandler(
        uniffiFree, uniffiClone, recordDatabaseLoad, recordDatabaseMigration, recordEnrollmentStatuses,
        recordFeatureActivation, recordFeatureExposure, recordMalformedFeatureConfig, submitTargetingContext,
    ), Structure.ByValue
}
