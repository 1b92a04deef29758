package mozilla.components.feature.pwa.db

/**
 * Reads and writes the `manifests` table, keyed by start URL.
 */
interface ManifestDao {
    /** The manifest stored for [startUrl], or null. */
    fun getManifest(startUrl: String): ManifestEntity?

    /** Saves [manifest], replacing the one with the same start URL. Returns its row id. */
    fun insertManifest(manifest: ManifestEntity): Long

    /** Rewrites the stored manifest with the start URL of [manifest]. */
    fun updateManifest(manifest: ManifestEntity)

    /** How many manifests the [limit] most recently used ones make. */
    fun recentManifestsCount(limit: Long): Int
}
