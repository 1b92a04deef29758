package mozilla.components.feature.sitepermissions.db

import androidx.paging.PagingSource

/**
 * Reads and writes the `site_permissions` table, keyed by origin.
 */
interface SitePermissionsDao {
    /** Saves the permissions of a new origin; an origin already stored fails. Returns its row id. */
    fun insert(sitePermissions: SitePermissionsEntity): Long

    /** Rewrites the stored permissions of the origin of [sitePermissions]. */
    fun update(sitePermissions: SitePermissionsEntity)

    /** The permissions stored for [origin], or null. */
    fun getSitePermissionsBy(origin: String): SitePermissionsEntity?

    /** Every stored origin, most recently saved first, page by page. */
    fun getSitePermissionsPaged(): PagingSource<Int, SitePermissionsEntity>

    /** Deletes the permissions of the origin of [sitePermissions]. */
    fun deleteSitePermissions(sitePermissions: SitePermissionsEntity)

    /** Deletes every stored origin. */
    fun deleteAllSitePermissions()
}
