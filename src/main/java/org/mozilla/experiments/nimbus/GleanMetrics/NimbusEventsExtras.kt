package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.`private`.EventExtras

/**
 * Extras of nimbus_events.database_load. A null field is left out of the record.
 */
data class DatabaseLoadExtra(
    val corrupt: Boolean? = null,
    val error: String? = null,
    val initialVersion: Int? = null,
    val migratedVersion: Int? = null,
    val migrationError: String? = null,
) : EventExtras {
    override fun toExtraRecord(): Map<String, String> = listOfNotNull(
        corrupt?.let { "corrupt" to it.toString() },
        error?.let { "error" to it },
        initialVersion?.let { "initial_version" to it.toString() },
        migratedVersion?.let { "migrated_version" to it.toString() },
        migrationError?.let { "migration_error" to it },
    ).toMap()
}

/**
 * Extras of nimbus_events.database_migration. A null field is left out of the record.
 */
data class DatabaseMigrationExtra(
    val error: String? = null,
    val fromVersion: Int? = null,
    val reason: String? = null,
    val toVersion: Int? = null,
) : EventExtras {
    override fun toExtraRecord(): Map<String, String> = listOfNotNull(
        error?.let { "error" to it },
        fromVersion?.let { "from_version" to it.toString() },
        reason?.let { "reason" to it },
        toVersion?.let { "to_version" to it.toString() },
    ).toMap()
}

/**
 * Extras of nimbus_events.unenroll_failed. A null field is left out of the record.
 */
data class UnenrollFailedExtra(
    val experiment: String? = null,
    val reason: String? = null,
) : EventExtras {
    override fun toExtraRecord(): Map<String, String> = listOfNotNull(
        experiment?.let { "experiment" to it },
        reason?.let { "reason" to it },
    ).toMap()
}
