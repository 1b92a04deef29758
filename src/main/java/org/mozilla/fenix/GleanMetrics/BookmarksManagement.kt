package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Singleton holder for the bookmark events. Each property is its own lazy instance, so a metric
 * that is never read is never constructed. Every event here goes only into the "events" ping with
 * Lifetime.PING, which means a recorded value is held until that ping is sent and then cleared.
 */
object BookmarksManagement {
    /**
     * A folder is added to bookmarks
     *
     * Generated from the `bookmarks_management.folder_add` event.
     */
    @get:JvmName("folderAdd")
    val folderAdd: EventMetricType<NoExtras> by lazy {
        // Built only on first read of the property, because `by lazy` defers it, and built once
        // even if several threads read it at the same time. The named arguments must stay in the
        // constructor's declared order, because Kotlin lets the two positional arguments after
        // `disabled` follow named ones only when every named argument sits in its own position.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "folder_add",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * A folder is removed from bookmarks
     *
     * Generated from the `bookmarks_management.folder_remove` event.
     */
    @get:JvmName("folderRemove")
    val folderRemove: EventMetricType<NoExtras> by lazy {
        // Uses the same settings as folder_add and differs only in its name, so each one is
        // counted on its own.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "folder_remove",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * A user has started to import bookmarks
     *
     * Generated from the `bookmarks_management.import_started` event.
     */
    @get:JvmName("importStarted")
    val importStarted: EventMetricType<NoExtras> by lazy {
        // The start of an import has its own event. Cancelled, failed and successful outcomes are
        // recorded by separate events, so a started import may have no matching outcome if none of
        // those is recorded.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "import_started",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * A user has cancelled an import of bookmarks
     *
     * Generated from the `bookmarks_management.import_cancelled` event.
     */
    @get:JvmName("importCancelled")
    val importCancelled: EventMetricType<NoExtras> by lazy {
        // Carries no extras, so a cancelled import records no count and no reason.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "import_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Optional data passed to the [importFailed] event
     */
    data class ImportFailedExtra(
        /**
         * Error code of the failed import
         */
        val errorCode: String? = null,
    ) : EventExtras {
        /**
         * A map of strings is the only shape the event accepts for extras, so each field is turned
         * into a string entry here. The map is built fresh on every call.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // A null errorCode adds no entry, so an extra built with the default value yields an
            // empty map rather than an "error_code" key with a blank value.
            errorCode?.let { set("error_code", it) }
        }
    }
    /**
     * A user import of bookmarks failed
     *
     * Generated from the `bookmarks_management.import_failed` event.
     */
    @get:JvmName("importFailed")
    val importFailed: EventMetricType<ImportFailedExtra> by lazy {
        // "error_code" here names the one extra key this event accepts. It must match the key
        // written in ImportFailedExtra.toExtraRecord, or the recorded extra will not line up with
        // the declared key.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "import_failed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(
                "error_code",
            ),
        )
    }
    /**
     * Optional data passed to the [importSuccessful] event
     */
    data class ImportSuccessfulExtra(
        /**
         * Number of imported bookmarks
         */
        val bookmarksCount: Int? = null,
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // The Int is written as its decimal text, for example 42 becomes "42" and -3 becomes
            // "-3". A null count leaves the key out altogether, so a count of 0 and a missing
            // count are reported differently.
            bookmarksCount?.let { set("bookmarks_count", it.toString()) }
        }
    }
    /**
     * A user import of bookmarks is successful
     *
     * Generated from the `bookmarks_management.import_successful` event.
     */
    @get:JvmName("importSuccessful")
    val importSuccessful: EventMetricType<ImportSuccessfulExtra> by lazy {
        // "bookmarks_count" must match the key written in ImportSuccessfulExtra.toExtraRecord.
        // Renaming one side without the other leaves the count out of line with the declared key.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "import_successful",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(
                "bookmarks_count",
            ),
        )
    }
    /**
     * A bookmark item is copied
     *
     * Generated from the `bookmarks_management.copied` event.
     */
    @get:JvmName("copied")
    val copied: EventMetricType<NoExtras> by lazy {
        // This event and the other NoExtras events pass an empty key list, so they take no extras
        // at all.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "copied",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * A bookmark item is shared
     *
     * Generated from the `bookmarks_management.shared` event.
     */
    @get:JvmName("shared")
    val shared: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "shared",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * An item is moved in bookmarks
     *
     * Generated from the `bookmarks_management.moved` event.
     */
    @get:JvmName("moved")
    val moved: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "moved",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * A bookmark item is edited
     *
     * Generated from the `bookmarks_management.edited` event.
     */
    @get:JvmName("edited")
    val edited: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "edited",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * An item is removed from bookmarks
     *
     * Generated from the `bookmarks_management.removed` event.
     */
    @get:JvmName("removed")
    val removed: EventMetricType<NoExtras> by lazy {
        // Counted apart from multi_removed, so removing one item and removing several items land
        // in different events.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * The user has deleted multiple bookmarks
     *
     * Generated from the `bookmarks_management.multi_removed` event.
     */
    @get:JvmName("multiRemoved")
    val multiRemoved: EventMetricType<NoExtras> by lazy {
        // Carries no count of how many items were deleted, only that such a deletion happened.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "multi_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Shows the snackbar for when bookmark items are deleted
     *
     * Generated from the `bookmarks_management.delete_snackbar_shown` event.
     */
    @get:JvmName("deleteSnackbarShown")
    val deleteSnackbarShown: EventMetricType<NoExtras> by lazy {
        // The shown event and the undo event are separate, so the two can be compared to see how
        // often undo follows a delete.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "delete_snackbar_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Users clicks the undo button in the snackbar after deleting one or more bookmarks items
     *
     * Generated from the `bookmarks_management.delete_snackbar_undo_clicked` event.
     */
    @get:JvmName("deleteSnackbarUndoClicked")
    val deleteSnackbarUndoClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "delete_snackbar_undo_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * The sort menu has been clicked
     *
     * Generated from the `bookmarks_management.sort_menu_clicked` event.
     */
    @get:JvmName("sortMenuClicked")
    val sortMenuClicked: EventMetricType<NoExtras> by lazy {
        // Opening the sort menu is counted apart from the choice made in it, which is recorded by
        // one of the sort_by_* events.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "sort_menu_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Custom bookmark order is selected
     *
     * Generated from the `bookmarks_management.sort_by_custom` event.
     */
    @get:JvmName("sortByCustom")
    val sortByCustom: EventMetricType<NoExtras> by lazy {
        // One event per sort order, rather than a single event with an extra, so each order is
        // counted under its own name.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "sort_by_custom",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Sort by A to Z
     *
     * Generated from the `bookmarks_management.sort_by_a_to_z` event.
     */
    @get:JvmName("sortByAToZ")
    val sortByAToZ: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "sort_by_a_to_z",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Sort by Z to A
     *
     * Generated from the `bookmarks_management.sort_by_z_to_a` event.
     */
    @get:JvmName("sortByZToA")
    val sortByZToA: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "sort_by_z_to_a",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Sort by newest
     *
     * Generated from the `bookmarks_management.sort_by_newest` event.
     */
    @get:JvmName("sortByNewest")
    val sortByNewest: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "sort_by_newest",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * Sort by oldest
     *
     * Generated from the `bookmarks_management.sort_by_oldest` event.
     */
    @get:JvmName("sortByOldest")
    val sortByOldest: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "sort_by_oldest",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User taps the bookmark search icon
     *
     * Generated from the `bookmarks_management.search_icon_tapped` event.
     */
    @get:JvmName("searchIconTapped")
    val searchIconTapped: EventMetricType<NoExtras> by lazy {
        // Tapping the search icon and tapping a result are separate events.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "search_icon_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User taps on search result
     *
     * Generated from the `bookmarks_management.search_result_tapped` event.
     */
    @get:JvmName("searchResultTapped")
    val searchResultTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "search_result_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User open a bookmark
     *
     * Generated from the `bookmarks_management.open` event.
     */
    @get:JvmName("open")
    val open: EventMetricType<NoExtras> by lazy {
        // Plain open is distinct from the new-tab and private-tab variants below, and each of
        // those is counted under its own name.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User opens a bookmark in a new tab.
     *
     * Generated from the `bookmarks_management.open_in_new_tab` event.
     */
    @get:JvmName("openInNewTab")
    val openInNewTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_new_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User opens a bookmark in a private tab.
     *
     * Generated from the `bookmarks_management.open_in_private_tab` event.
     */
    @get:JvmName("openInPrivateTab")
    val openInPrivateTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_private_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User opens all bookmarks in new tabs.
     *
     * Generated from the `bookmarks_management.open_all_in_new_tabs` event.
     */
    @get:JvmName("openAllInNewTabs")
    val openAllInNewTabs: EventMetricType<NoExtras> by lazy {
        // "open_all_in_new_tabs" and "open_in_new_tabs" differ by one word and are different
        // events. Swapping them would merge or mislabel the counts.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_all_in_new_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User opens all bookmarks in private tabs.
     *
     * Generated from the `bookmarks_management.open_all_in_private_tabs` event.
     */
    @get:JvmName("openAllInPrivateTabs")
    val openAllInPrivateTabs: EventMetricType<NoExtras> by lazy {
        // Counted apart from open_in_private_tabs, although the two names are close.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_all_in_private_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User opens several bookmarks in new tabs
     *
     * Generated from the `bookmarks_management.open_in_new_tabs` event.
     */
    @get:JvmName("openInNewTabs")
    val openInNewTabs: EventMetricType<NoExtras> by lazy {
        // The event for opening several selected bookmarks. It is separate from
        // open_all_in_new_tabs.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_new_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User opens several bookmarks in private tabs
     *
     * Generated from the `bookmarks_management.open_in_private_tabs` event.
     */
    @get:JvmName("openInPrivateTabs")
    val openInPrivateTabs: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_private_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
    /**
     * User has clicked the import from file button
     *
     * Generated from the `bookmarks_management.import_from_file_menu_click` event.
     */
    @get:JvmName("importFromFileMenuClick")
    val importFromFileMenuClick: EventMetricType<NoExtras> by lazy {
        // Records the menu click only. Whether the import then starts, fails or succeeds is
        // recorded by the import_* events.
        EventMetricType(
            CommonMetricData(
                category = "bookmarks_management",
                name = "import_from_file_menu_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf(),
        )
    }
}
