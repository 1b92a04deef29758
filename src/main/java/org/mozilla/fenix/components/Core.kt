package org.mozilla.fenix.components

import android.content.Context
import androidx.room.Room
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.storage.sync.PlacesBookmarksStorage
import mozilla.components.feature.sitepermissions.db.SitePermissionsDatabase
import mozilla.components.feature.tabgroups.storage.database.TabGroupsDatabase
import org.mozilla.fenix.components.menu.MenuDialogFragmentLambda4
import org.mozilla.fenix.tabgroups.TabGroupRepository

/**
 * The browser's core components: the store of its tabs.
 */
class Core(private val context: Context) {
    val store by lazy { BrowserStore() }

    /** The bookmarks, read and written by the bookmarks screens. */
    val bookmarksStorage by lazy { PlacesBookmarksStorage(context) }

    /**
     * The tab groups, kept in the tab groups database.
     */
    val tabGroupRepository by lazy {
        TabGroupRepository(
            Room.databaseBuilder(context, TabGroupsDatabase::class.java, "tab_groups").build().tabGroupOperationsDao(),
        )
    }

    /**
     * The permissions given to sites, kept in the site permissions database.
     */
    val sitePermissionsDatabase by lazy { MenuDialogFragmentLambda4(context, 1)() as SitePermissionsDatabase }
}
