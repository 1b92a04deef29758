/*
 * Loads the glean native library through JNA direct mapping and binds this object's no-argument
 * external functions, each returning an Int, then passes the object to two check routines before
 * any caller can use it. All of this happens in the init block, which the JVM runs once, on first
 * access to the object. Registration has to come first: the check routines are given this object,
 * whose other members are these external functions, and an external function cannot be called
 * until it is bound. The declarations fall into constructor, func and method checksum getters,
 * plus one contract version getter.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Native

/**
 * As a Kotlin object this compiles to a single JVM class, and its init block runs during class
 * initialization. The JVM holds a lock while that runs, so threads that touch the object at the
 * same moment see the init block run exactly once. If init throws, the class is marked as failed.
 * The first access gets that exception, often wrapped in ExceptionInInitializerError, and every
 * later access throws NoClassDefFoundError instead of retrying.
 */
internal object IntegrityCheckingUniffiLib {

    init {
        // Direct mapping binds every external method declared in the given class to the exported
        // native symbol with exactly the same name. If the library cannot be loaded, or a declared
        // name has no matching export, this call throws UnsatisfiedLinkError and the object is
        // unusable. The library name is whatever findLibraryName returns for "glean".
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("glean"))
        
    // Runs only after the register call above has returned, so any of this object's external
    // functions that the routine calls are already bound. An exception thrown here escapes the
    // init block and leaves the object permanently uninitialized, as described for the object
    // itself.
    uniffiCheckContractApiVersion(this)
    // Reached only if the contract version check returned normally, so the two checks always run
    // in this order. A failure here has the same effect as one in the call above: init aborts and
    // no member of the object can be used afterwards.
    uniffiCheckApiChecksums(this)
    }

    // Accessing the object runs the init block, which loads and verifies the native library.
    internal fun ensureInitialized() {
    }

    /**
     * Constructor checksum getters start here. Every external function in this object takes no
     * parameters and returns Int, which JNA maps to a 32-bit C int. Direct mapping does not
     * compare this Kotlin signature with the native one. If an export actually took arguments or
     * returned a wider type, the mismatch would not be reported, and the value read back would not
     * be reliable.
     */
    external fun uniffi_glean_core_checksum_constructor_booleanmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_countermetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_customdistributionmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_datetimemetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_denominatormetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_duallabeledcountermetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_eventmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledboolean_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledcounter_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledcustomdistribution_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledmemorydistribution_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledquantity_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledstring_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_labeledtimingdistribution_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_memorydistributionmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_numeratormetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_objectmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_pingtype_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_quantitymetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_ratemetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_stringlistmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_stringmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_textmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_timespanmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_timingdistributionmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_urlmetric_new(
    ): Int

    external fun uniffi_glean_core_checksum_constructor_uuidmetric_new(
    ): Int

    /**
     * Func checksum getters. Adding a declaration here also requires the library to export a
     * symbol of exactly that name. Otherwise the register call in init throws, and the whole
     * object fails, not just the new getter.
     */
    external fun uniffi_glean_core_checksum_func_glean_apply_server_knobs_config(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_clear_attribution(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_clear_distribution(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_clear_stored_submitted_pings(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_enable_logging(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_enable_logging_to_fd(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_get_all_stored_submitted_pings(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_get_debug_view_tag(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_get_log_pings(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_get_registered_ping_names(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_get_stored_submitted_pings_by_name(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_get_upload_task(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_handle_client_active(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_handle_client_inactive(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_initialize(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_initialize_for_subprocess(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_persist_ping_lifetime_data(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_process_ping_upload_response(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_register_event_listener(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_session_end(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_session_start(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_debug_view_tag(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_dirty_flag(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_experiment_active(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_experiment_inactive(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_experimentation_id(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_log_pings(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_source_tags(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_store_submitted_pings_enabled(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_test_mode(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_set_upload_enabled(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_shutdown(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_submit_ping_by_name(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_submit_ping_by_name_sync(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_test_destroy_glean(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_test_get_attribution(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_test_get_distribution(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_test_get_experiment_data(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_test_get_experimentation_id(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_unregister_event_listener(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_update_attribution(
    ): Int

    external fun uniffi_glean_core_checksum_func_glean_update_distribution(
    ): Int

    /**
     * Method checksum getters start here, named by type and then method, for example
     * booleanmetric_set followed by booleanmetric_test_get_num_recorded_errors. JNA binds purely
     * by name, so the position of a declaration has no effect. Within each group the entries are
     * kept in name order.
     */
    external fun uniffi_glean_core_checksum_method_booleanmetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_booleanmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_booleanmetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_countermetric_add(
    ): Int

    external fun uniffi_glean_core_checksum_method_countermetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_countermetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_samples(
    ): Int

    external fun uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_single_sample(
    ): Int

    external fun uniffi_glean_core_checksum_method_customdistributionmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_customdistributionmetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_datetimemetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_datetimemetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_datetimemetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_datetimemetric_test_get_value_as_string(
    ): Int

    external fun uniffi_glean_core_checksum_method_denominatormetric_add(
    ): Int

    external fun uniffi_glean_core_checksum_method_denominatormetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_denominatormetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_duallabeledcountermetric_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_duallabeledcountermetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_duallabeledcountermetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_eventmetric_record(
    ): Int

    external fun uniffi_glean_core_checksum_method_eventmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_eventmetric_test_get_value(
    ): Int

    /**
     * Getters for externalbackup methods are declared exactly like the metric ones. JNA gives them
     * no special handling: each is just another symbol that must be exported under this name.
     */
    external fun uniffi_glean_core_checksum_method_externalbackup_clear(
    ): Int

    external fun uniffi_glean_core_checksum_method_externalbackup_clear_all(
    ): Int

    external fun uniffi_glean_core_checksum_method_externalbackup_load(
    ): Int

    external fun uniffi_glean_core_checksum_method_externalbackup_should_apply_stored_client_id(
    ): Int

    external fun uniffi_glean_core_checksum_method_externalbackup_store(
    ): Int

    /**
     * A single method getter is declared for gleaneventlistener. Its binding still succeeds or
     * fails together with all the others in the same register call.
     */
    external fun uniffi_glean_core_checksum_method_gleaneventlistener_on_event_recorded(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledboolean_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledboolean_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledboolean_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledcounter_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledcounter_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledcounter_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledcustomdistribution_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledcustomdistribution_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledcustomdistribution_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledmemorydistribution_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledmemorydistribution_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledmemorydistribution_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledquantity_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledquantity_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledquantity_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledstring_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledstring_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledstring_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledtimingdistribution_get(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledtimingdistribution_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_labeledtimingdistribution_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate(
    ): Int

    external fun uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate_samples(
    ): Int

    external fun uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_numeratormetric_add_to_numerator(
    ): Int

    external fun uniffi_glean_core_checksum_method_numeratormetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_numeratormetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_objectmetric_record_schema_error(
    ): Int

    external fun uniffi_glean_core_checksum_method_objectmetric_set_string(
    ): Int

    external fun uniffi_glean_core_checksum_method_objectmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_objectmetric_test_get_value(
    ): Int

    /**
     * The ongleanevents getters follow the same naming and signature rule. Renaming one on the
     * Kotlin side alone breaks registration, because the name is the only link to the native
     * symbol.
     */
    external fun uniffi_glean_core_checksum_method_ongleanevents_cancel_uploads(
    ): Int

    external fun uniffi_glean_core_checksum_method_ongleanevents_initialize_finished(
    ): Int

    external fun uniffi_glean_core_checksum_method_ongleanevents_shutdown(
    ): Int

    external fun uniffi_glean_core_checksum_method_ongleanevents_start_metrics_ping_scheduler(
    ): Int

    external fun uniffi_glean_core_checksum_method_ongleanevents_trigger_upload(
    ): Int

    /**
     * Pingtype has two method getters here; its constructor getter is in the constructor group
     * near the top. Both groups are bound by the same register call.
     */
    external fun uniffi_glean_core_checksum_method_pingtype_set_enabled(
    ): Int

    external fun uniffi_glean_core_checksum_method_pingtype_submit(
    ): Int

    external fun uniffi_glean_core_checksum_method_quantitymetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_quantitymetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_quantitymetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_ratemetric_add_to_denominator(
    ): Int

    external fun uniffi_glean_core_checksum_method_ratemetric_add_to_numerator(
    ): Int

    external fun uniffi_glean_core_checksum_method_ratemetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_ratemetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringlistmetric_add(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringlistmetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringlistmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringlistmetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringmetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_stringmetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_textmetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_textmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_textmetric_test_get_value(
    ): Int

    /**
     * The timespan getters cover cancel, set_raw_nanos, start and stop, then the two test getters.
     * Like every declaration here, each is bound whether or not any code ever calls it, so each
     * name must exist in the library.
     */
    external fun uniffi_glean_core_checksum_method_timespanmetric_cancel(
    ): Int

    external fun uniffi_glean_core_checksum_method_timespanmetric_set_raw_nanos(
    ): Int

    external fun uniffi_glean_core_checksum_method_timespanmetric_start(
    ): Int

    external fun uniffi_glean_core_checksum_method_timespanmetric_stop(
    ): Int

    external fun uniffi_glean_core_checksum_method_timespanmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_timespanmetric_test_get_value(
    ): Int

    /**
     * The timingdistribution getters are the largest per-type run in this object. They still
     * follow the rule that the Kotlin name must match the export character for character,
     * including case.
     */
    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_samples(
    ): Int

    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_single_sample(
    ): Int

    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_cancel(
    ): Int

    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_start(
    ): Int

    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_stop_and_accumulate(
    ): Int

    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_value(
    ): Int

    external fun uniffi_glean_core_checksum_method_urlmetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_urlmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_urlmetric_test_get_value(
    ): Int

    /**
     * The uuidmetric getters close the method group. Both generate_and_set and set need their own
     * export, because JNA does not fall back from one name to another.
     */
    external fun uniffi_glean_core_checksum_method_uuidmetric_generate_and_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_uuidmetric_set(
    ): Int

    external fun uniffi_glean_core_checksum_method_uuidmetric_test_get_num_recorded_errors(
    ): Int

    external fun uniffi_glean_core_checksum_method_uuidmetric_test_get_value(
    ): Int

    /**
     * Unlike the checksum getters, this name starts with ffi_ and has no checksum segment, but it
     * is bound by the same register call. So it is already callable when
     * uniffiCheckContractApiVersion(this) runs in init, which is the first call made after
     * registration.
     */
    external fun ffi_glean_core_uniffi_contract_version(
    ): Int
}
