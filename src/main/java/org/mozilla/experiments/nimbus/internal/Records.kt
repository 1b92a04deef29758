package org.mozilla.experiments.nimbus.internal

/*
 * The records that the native engine and the app exchange, with the fields their converters
 * read and write.
 */

/**
 * A branch of an experiment and its share of the enrolled population.
 */
data class ExperimentBranch(
    val slug: String,
    val ratio: Int,
)

/**
 * What loading the experiments database found.
 */
data class DatabaseLoadExtraDef(
    val corrupt: Boolean?,
    val error: String?,
    val initialVersion: UShort?,
    val migratedVersion: UShort?,
    val migrationError: String?,
)

/**
 * One migration of the experiments database.
 */
data class DatabaseMigrationExtraDef(
    val reason: String,
    val fromVersion: UShort,
    val toVersion: UShort,
    val error: String?,
)

/**
 * The enrolment status of one experiment.
 */
data class EnrollmentStatusExtraDef(
    val branch: String?,
    val conflictSlug: String?,
    val errorString: String?,
    val reason: String?,
    val slug: String?,
    val status: String?,
)

/**
 * A feature that an experiment activated or that the user was exposed to.
 */
data class FeatureExposureExtraDef(
    val branch: String?,
    val slug: String,
    val featureId: String,
)

/**
 * A part of a feature's configuration that the app could not read.
 */
data class MalformedFeatureConfigExtraDef(
    val branch: String?,
    val slug: String?,
    val featureId: String,
    val part: String,
)

/**
 * Where the engine fetches the experiments from: a remote-settings service and its collection.
 */
data class NimbusServerSettings(
    val rsService: mozilla.appservices.remotesettings.RemoteSettingsService,
    val collectionName: String,
)
