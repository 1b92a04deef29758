/*
 * Returns one of two objects, picked by classId: for 0, the browser store reached through a
 * MenuDialogFragment's context components; for any other value, the site permissions database,
 * which is built with Room only when none is stored yet and then kept for later calls. The
 * receiver's type must match the classId, or the cast throws ClassCastException.
 */
package org.mozilla.fenix.components.menu

import android.content.Context
import androidx.room.Room
import mozilla.components.feature.sitepermissions.db.Migrations
import mozilla.components.feature.sitepermissions.db.SitePermissionsDatabase
import org.mozilla.fenix.ext.components

/**
 * Returns the browser store of a [MenuDialogFragment] for [classId] 0, otherwise the
 * [SitePermissionsDatabase] singleton for a [Context], creating it on first use.
 */
class MenuDialogFragmentLambda4(
    private val `this`: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> ((`this` as MenuDialogFragment).requireContext()).components.core.store
            else -> {
                val context = `this` as Context
                // Holding the companion lock makes the null check and the store of the new
                // instance one step, so callers locking the same object build the database only
                // once.
                synchronized(SitePermissionsDatabase.Companion) {
                    // The migrations cover each step from version 1 through 9, letting Room chain
                    // them to upgrade an older stored file one version at a time.
                    SitePermissionsDatabase.instance ?: Room
                        .databaseBuilder(
                            context,
                            SitePermissionsDatabase::class.java,
                            "site_permissions_database",
                        )
                        .addMigrations(Migrations.migration_1_2)
                        .addMigrations(Migrations.migration_2_3)
                        .addMigrations(Migrations.migration_3_4)
                        .addMigrations(Migrations.migration_4_5)
                        .addMigrations(Migrations.migration_5_6)
                        .addMigrations(Migrations.migration_6_7)
                        .addMigrations(Migrations.migration_7_8)
                        .addMigrations(Migrations.migration_8_9)
                        .build().also { SitePermissionsDatabase.instance = it }
                }
            }
        }
    }
}
