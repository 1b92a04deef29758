package mozilla.components.feature.pwa.db

import mozilla.components.concept.engine.manifest.WebAppManifest

/**
 * One row of the `manifests` table: [manifest] (stored as JSON) under its start URL and scope,
 * whether it has share targets (1 or 0), and when it was created, updated and last used.
 */
data class ManifestEntity(
    val manifest: WebAppManifest,
    val startUrl: String = manifest.startUrl,
    val scope: String? = manifest.scope,
    val hasShareTargets: Int = 0,
    val createdAt: Long,
    val updatedAt: Long,
    val usedAt: Long,
)
