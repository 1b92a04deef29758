/*
 * Binds only the entity's origin into a delete on the primary key, so at most one row is removed
 * and all other fields are ignored.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/** Deletes a site permissions row by its origin. */
internal class SitePermissionsDeleteAdapter :
  EntityDeleteOrUpdateAdapter<SitePermissionsEntity>() {
  public override fun createQuery(): String = "DELETE FROM `site_permissions` WHERE `origin` = ?"

  public override fun bind(statement: SQLiteStatement, entity: SitePermissionsEntity) {
    statement.bindText(1, entity.origin)
  }
}
