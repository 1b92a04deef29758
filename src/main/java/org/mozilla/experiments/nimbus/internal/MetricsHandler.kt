/*
 * Declares the engine's telemetry callbacks and a Kotlin proxy for a handler that lives on the
 * native side. Each proxy method clones the handle and lowers its argument into a native buffer
 * through the matching converter. It passes both to the native method inside uniffiRustCall, which
 * throws InternalException when the returned status is not success. The proxy holds its handle
 * until close frees it.
 */
package org.mozilla.experiments.nimbus.internal

/**
 * Where the native engine reports its telemetry: the app implements it and hands it to the
 * engine, which calls it back through [uniffiCallbackInterfaceMetricsHandler].
 */
public interface MetricsHandler {
    fun recordDatabaseLoad(extraDef: DatabaseLoadExtraDef)

    fun recordDatabaseMigration(extraDef: DatabaseMigrationExtraDef)

    fun recordEnrollmentStatuses(extras: List<EnrollmentStatusExtraDef>)

    fun recordFeatureActivation(extraDef: FeatureExposureExtraDef)

    fun recordFeatureExposure(extraDef: FeatureExposureExtraDef)

    fun recordMalformedFeatureConfig(extraDef: MalformedFeatureConfigExtraDef)

    fun submitTargetingContext()
}

/**
 * Marks the constructor that wraps a handle the native library gave.
 */
public object UniffiWithHandle

/**
 * A [MetricsHandler] implemented on the native side, reached through its handle (an even one;
 * the handles of Kotlin handlers are odd). [close] gives the handle back.
 */
public open class MetricsHandlerImpl(
    @Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle,
    private val handle: Long,
) : MetricsHandler, AutoCloseable {
    /**
     * Each method passes a fresh clone of the handle to the native method, never [handle] itself.
     */
    fun uniffiCloneHandle(): Long = uniffiRustCall { UniffiLib.uniffi_nimbus_fn_clone_metricshandler(handle, it) }

    /**
     * Frees only the handle that was given to the constructor.
     */
    override fun close() = uniffiRustCall { UniffiLib.uniffi_nimbus_fn_free_metricshandler(handle, it) }

    /**
     * The nested uniffiCloneHandle runs its own uniffiRustCall with its own status. Arguments are
     * evaluated left to right, so a failed clone throws before the record is lowered.
     */
    override fun recordDatabaseLoad(extraDef: DatabaseLoadExtraDef) = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_record_database_load(
            uniffiCloneHandle(), FfiConverterTypeDatabaseLoadExtraDef.lower(extraDef), it,
        )
    }

    override fun recordDatabaseMigration(extraDef: DatabaseMigrationExtraDef) = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_record_database_migration(
            uniffiCloneHandle(), FfiConverterTypeDatabaseMigrationExtraDef.lower(extraDef), it,
        )
    }

    /**
     * The whole list crosses in one buffer, written as a 4-byte count followed by each record.
     */
    override fun recordEnrollmentStatuses(extras: List<EnrollmentStatusExtraDef>) = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_record_enrollment_statuses(
            uniffiCloneHandle(), FfiConverterSequenceTypeEnrollmentStatusExtraDef.lower(extras), it,
        )
    }

    override fun recordFeatureActivation(extraDef: FeatureExposureExtraDef) = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_record_feature_activation(
            uniffiCloneHandle(), FfiConverterTypeFeatureExposureExtraDef.lower(extraDef), it,
        )
    }

    override fun recordFeatureExposure(extraDef: FeatureExposureExtraDef) = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_record_feature_exposure(
            uniffiCloneHandle(), FfiConverterTypeFeatureExposureExtraDef.lower(extraDef), it,
        )
    }

    override fun recordMalformedFeatureConfig(extraDef: MalformedFeatureConfigExtraDef) = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_record_malformed_feature_config(
            uniffiCloneHandle(), FfiConverterTypeMalformedFeatureConfigExtraDef.lower(extraDef), it,
        )
    }

    /**
     * This is the only method with nothing to lower; it passes just the cloned handle and the
     * status.
     */
    override fun submitTargetingContext() = uniffiRustCall {
        UniffiLib.uniffi_nimbus_fn_method_metricshandler_submit_targeting_context(uniffiCloneHandle(), it)
    }
}
