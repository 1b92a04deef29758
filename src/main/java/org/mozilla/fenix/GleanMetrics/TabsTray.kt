/*
 * Declares the Glean telemetry metrics for the "tabs_tray" category, along with the typed extra
 * payloads that some of its events carry. Every metric is a property of the TabsTray singleton.
 * Nearly all are built through a lazy delegate, so a metric object exists only after its first
 * read. Event metrics go to the "events" ping and counters to the "metrics" ping, all with ping
 * lifetime. Each Extra data class turns its nullable fields into a string map, and its keys must
 * match the allowed-key list of the event that uses it, so the two must change together.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object TabsTray {

    // Sub-metric template used for every label of accessPoint.
    private val accessPointLabel = CounterMetricType(
        CommonMetricData(
            "tabs_tray",
            "access_point",
            listOf("metrics"),
            Lifetime.PING,
            false,
            null,
            false
        )
    )
    /**
     * Labeled counter: a caller picks one sub-counter by label, as in accessPoint["label"], and
     * adds to it. Each sub-counter takes its settings from accessPointLabel. That template is
     * built eagerly when the object initializes, while this wrapper waits for its first read.
     */
    val accessPoint: LabeledMetricType<CounterMetricType> by lazy {
        // The third argument is null, so this code supplies no fixed list of allowed labels, and
        // the label string the caller passes names the sub-counter. The CommonMetricData here
        // gives only five arguments, whereas the template above gives seven.
        LabeledMetricType<CounterMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    "tabs_tray",
                    "access_point",
                    listOf("metrics"),
                    Lifetime.PING,
                    false
                )
            ),
            accessPointLabel,
            null
        )
    }

    /**
     * Payload for bookmarkSelectedTabs. Its only field is nullable with a default of null, so
     * BookmarkSelectedTabsExtra() is a valid payload that records no extras.
     */
    data class BookmarkSelectedTabsExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        /**
         * Builds the record stored with the event. Each non-null field becomes one entry, keyed by
         * the snake_case form of its name and holding its toString() value. Null fields are left
         * out, so the map holds zero or one entry here.
         */
        override fun toExtraRecord(): MutableMap<String, String> {
            // A new map is made on every call, so records returned for separate recordings never
            // share one map instance.
            val map = mutableMapOf<String, String>()
            // Example: tabCount = 5 yields {"tab_count" to "5"}, and tabCount = null yields an
            // empty map. The key must stay identical to the entry in bookmarkSelectedTabs'
            // allowed-key list.
            tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }
    /**
     * Without this annotation, the Java getter for this lazy property would be named
     * getAutoCloseDimissed. With it, Java sees the property name unchanged.
     */
    @get:JvmName("autoCloseDimissed")
    val autoCloseDimissed by lazy {
        // Typed with NoExtras, so the allowed-key list passed below is empty and the event is
        // recorded without a payload.
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "auto_close_dimissed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Reading this property the first time builds the EventMetricType, and later reads return that
     * same instance. Kotlin's default lazy is synchronized, so concurrent first reads still end up
     * sharing one instance.
     */
    @get:JvmName("autoCloseSeen")
    val autoCloseSeen by lazy {
        // With Lifetime.PING, values stored for this metric are cleared each time a ping carrying
        // them is sent, so nothing carries over from one events ping to the next.
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "auto_close_seen",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("autoCloseTurnOnClicked")
    val autoCloseTurnOnClicked by lazy {
        // Same construction as the other no-extra events; only the metric name string differs.
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "auto_close_turn_on_clicked",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * The type argument BookmarkSelectedTabsExtra ties this event's record call to that payload
     * class, so the compiler rejects any other Extra type here.
     */
    @get:JvmName("bookmarkSelectedTabs")
    val bookmarkSelectedTabs by lazy {
        // listOf("tab_count") is the allowed-key list and equals the single key that
        // BookmarkSelectedTabsExtra.toExtraRecord writes. Renaming one without the other breaks
        // that match.
        EventMetricType<BookmarkSelectedTabsExtra>(
            CommonMetricData(
                "tabs_tray",
                "bookmark_selected_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_count")
        )
    }
    /**
     * An event with no payload. It is separate from closeInactiveTab further down, which is a
     * counter rather than an event.
     */
    @get:JvmName("closeAllInactiveTabs")
    val closeAllInactiveTabs by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "close_all_inactive_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("closeAllTabs")
    val closeAllTabs by lazy {
        // No-extra event like closeAllInactiveTabs; the two differ only in their metric name
        // string.
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "close_all_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * A counter, not an event: it holds a running total that goes out in the "metrics" ping and is
     * reset by ping lifetime. It has no per-occurrence records, timestamps or extras.
     */
    @get:JvmName("closeInactiveTab")
    val closeInactiveTab by lazy {
        // CounterMetricType takes no allowed-key list. Its last CommonMetricData argument is
        // false, where every event in this object passes true.
        CounterMetricType(
            CommonMetricData(
                "tabs_tray",
                "close_inactive_tab",
                listOf("metrics"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }
    /**
     * Same shape and key as BookmarkSelectedTabsExtra, but a separate type, so each event's record
     * call accepts only its own payload class.
     */
    data class CloseSelectedTabsExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        /**
         * Example: CloseSelectedTabsExtra(tabCount = 0) yields {"tab_count" to "0"}. Zero is
         * non-null and is kept; only null drops the key.
         */
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }
    /**
     * Records with CloseSelectedTabsExtra; its allowed-key list below again holds only
     * "tab_count".
     */
    @get:JvmName("closeSelectedTabs")
    val closeSelectedTabs by lazy {
        EventMetricType<CloseSelectedTabsExtra>(
            CommonMetricData(
                "tabs_tray",
                "close_selected_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_count")
        )
    }
    /**
     * No-extra event; opened further down is built the same way under its own metric name.
     */
    @get:JvmName("closed")
    val closed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "closed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * The source field is a String, and toString() on a String returns the same text, so the value
     * is stored as given. Only a null source omits the key.
     */
    data class ClosedExistingTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it.toString() }
            return map
        }
    }
    /**
     * The allowed key "source" below matches the key written by ClosedExistingTabExtra.
     */
    @get:JvmName("closedExistingTab")
    val closedExistingTab by lazy {
        EventMetricType<ClosedExistingTabExtra>(
            CommonMetricData(
                "tabs_tray",
                "closed_existing_tab",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * The only Boolean payload in this object: toExtraRecord stores the field as the text "true"
     * or "false".
     */
    data class EnterMultiselectModeExtra(
        val tabSelected: Boolean? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // Example: tabSelected = false yields {"tab_selected" to "false"}. The false value is
            // kept, and only null omits the entry.
            tabSelected?.let { map["tab_selected"] = it.toString() }
            return map
        }
    }
    @get:JvmName("enterMultiselectMode")
    val enterMultiselectMode by lazy {
        // The allowed-key list holds "tab_selected", matching EnterMultiselectModeExtra.
        EventMetricType<EnterMultiselectModeExtra>(
            CommonMetricData(
                "tabs_tray",
                "enter_multiselect_mode",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_selected")
        )
    }
    /**
     * Payload whose key, inactive_tabs_count, is longer than the tab_count used by the other count
     * payloads. Its event lists this same key.
     */
    data class HasInactiveTabsExtra(
        val inactiveTabsCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // Example: inactiveTabsCount = 12 yields {"inactive_tabs_count" to "12"}.
            inactiveTabsCount?.let { map["inactive_tabs_count"] = it.toString() }
            return map
        }
    }
    @get:JvmName("hasInactiveTabs")
    val hasInactiveTabs by lazy {
        // If the key written in HasInactiveTabsExtra changes, this allowed-key list must change in
        // step.
        EventMetricType<HasInactiveTabsExtra>(
            CommonMetricData(
                "tabs_tray",
                "has_inactive_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("inactive_tabs_count")
        )
    }
    /**
     * inactiveTabsCfrDismissed, inactiveTabsCfrSettings and inactiveTabsCfrVisible share one name
     * prefix and identical settings. None of them takes extras.
     */
    @get:JvmName("inactiveTabsCfrDismissed")
    val inactiveTabsCfrDismissed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "inactive_tabs_cfr_dismissed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("inactiveTabsCfrSettings")
    val inactiveTabsCfrSettings by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "inactive_tabs_cfr_settings",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("inactiveTabsCfrVisible")
    val inactiveTabsCfrVisible by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "inactive_tabs_cfr_visible",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * inactiveTabsCollapsed and inactiveTabsExpanded form a pair of no-extra events that differ
     * only in their names.
     */
    @get:JvmName("inactiveTabsCollapsed")
    val inactiveTabsCollapsed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "inactive_tabs_collapsed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("inactiveTabsExpanded")
    val inactiveTabsExpanded by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "inactive_tabs_expanded",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * No-extra event; like every event here, it is recorded into the "events" ping with ping
     * lifetime.
     */
    @get:JvmName("menuOpened")
    val menuOpened by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "menu_opened",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * newPrivateTabTapped and newTabTapped are separate events with identical settings.
     */
    @get:JvmName("newPrivateTabTapped")
    val newPrivateTabTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "new_private_tab_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("newTabTapped")
    val newTabTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "new_tab_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * One of four mode-tap events, the others being privateModeTapped, syncedModeTapped and
     * tabGroupModeTapped. All have no extras.
     */
    @get:JvmName("normalModeTapped")
    val normalModeTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "normal_mode_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * A counter with the same settings as closeInactiveTab. Each add raises the total reported in
     * the next "metrics" ping.
     */
    @get:JvmName("openInactiveTab")
    val openInactiveTab by lazy {
        CounterMetricType(
            CommonMetricData(
                "tabs_tray",
                "open_inactive_tab",
                listOf("metrics"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }
    /**
     * Counterpart to closed above, with no extras.
     */
    @get:JvmName("opened")
    val opened by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "opened",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Same shape and key as ClosedExistingTabExtra, but a distinct class bound to
     * openedExistingTab.
     */
    data class OpenedExistingTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it.toString() }
            return map
        }
    }
    @get:JvmName("openedExistingTab")
    val openedExistingTab by lazy {
        // The allowed key "source" matches OpenedExistingTabExtra.
        EventMetricType<OpenedExistingTabExtra>(
            CommonMetricData(
                "tabs_tray",
                "opened_existing_tab",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("source")
        )
    }
    @get:JvmName("privateModeTapped")
    val privateModeTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "private_mode_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * saveToCollection carries no extras, while selectedTabsToCollection further down carries a
     * tab_count.
     */
    @get:JvmName("saveToCollection")
    val saveToCollection by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "save_to_collection",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * No-extra event with the same settings as the other events here.
     */
    @get:JvmName("selectAllNormalTabs")
    val selectAllNormalTabs by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "select_all_normal_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Payload whose only key, tab_count, is shared with the other count payloads but tied to
     * selectedTabsToCollection.
     */
    data class SelectedTabsToCollectionExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }
    @get:JvmName("selectedTabsToCollection")
    val selectedTabsToCollection by lazy {
        // Allowed-key list "tab_count", matching SelectedTabsToCollectionExtra.
        EventMetricType<SelectedTabsToCollectionExtra>(
            CommonMetricData(
                "tabs_tray",
                "selected_tabs_to_collection",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_count")
        )
    }
    /**
     * shareAllTabs has no extras, whereas shareSelectedTabs and shareTabGroup each carry a
     * tab_count payload.
     */
    @get:JvmName("shareAllTabs")
    val shareAllTabs by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "share_all_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    data class ShareSelectedTabsExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        /**
         * Example: ShareSelectedTabsExtra(tabCount = 3) yields {"tab_count" to "3"}.
         */
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }
    @get:JvmName("shareSelectedTabs")
    val shareSelectedTabs by lazy {
        EventMetricType<ShareSelectedTabsExtra>(
            CommonMetricData(
                "tabs_tray",
                "share_selected_tabs",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_count")
        )
    }
    data class ShareTabGroupExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        /**
         * Example: ShareTabGroupExtra() with no argument yields an empty map, since the default
         * tabCount is null.
         */
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }
    @get:JvmName("shareTabGroup")
    val shareTabGroup by lazy {
        EventMetricType<ShareTabGroupExtra>(
            CommonMetricData(
                "tabs_tray",
                "share_tab_group",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_count")
        )
    }
    /**
     * Mode-tap event with no extras, built like normalModeTapped.
     */
    @get:JvmName("syncedModeTapped")
    val syncedModeTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "synced_mode_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Payload for tabAddedToGroup; its tab_count key is omitted when tabCount is null.
     */
    data class TabAddedToGroupExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }
    @get:JvmName("tabAddedToGroup")
    val tabAddedToGroup by lazy {
        // The allowed-key list "tab_count" matches TabAddedToGroupExtra.
        EventMetricType<TabAddedToGroupExtra>(
            CommonMetricData(
                "tabs_tray",
                "tab_added_to_group",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_count")
        )
    }
    @get:JvmName("tabGroupClosed")
    val tabGroupClosed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_closed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * color is a plain String, and this code applies no check on which values are stored under the
     * "color" key.
     */
    data class TabGroupColorAssignedExtra(
        val color: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            color?.let { map["color"] = it.toString() }
            return map
        }
    }
    @get:JvmName("tabGroupColorAssigned")
    val tabGroupColorAssigned by lazy {
        // The allowed key "color" matches TabGroupColorAssignedExtra.
        EventMetricType<TabGroupColorAssignedExtra>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_color_assigned",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("color")
        )
    }
    /**
     * Payload whose field and key share the event's own name. The key tab_group_color_changed is
     * an extra key, separate from the metric name passed to CommonMetricData.
     */
    data class TabGroupColorChangedExtra(
        val tabGroupColorChanged: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            tabGroupColorChanged?.let { map["tab_group_color_changed"] = it.toString() }
            return map
        }
    }
    @get:JvmName("tabGroupColorChanged")
    val tabGroupColorChanged by lazy {
        // The allowed-key list holds the same text as the metric name, and it must match the key
        // that TabGroupColorChangedExtra writes.
        EventMetricType<TabGroupColorChangedExtra>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_color_changed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("tab_group_color_changed")
        )
    }
    /**
     * The events from tabGroupCreateCancel through tabGroupUngrouped, except tabGroupOpened, take
     * no extras and differ only in their metric names.
     */
    @get:JvmName("tabGroupCreateCancel")
    val tabGroupCreateCancel by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_create_cancel",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupCreated")
    val tabGroupCreated by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_created",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupDeleted")
    val tabGroupDeleted by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_deleted",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupEdited")
    val tabGroupEdited by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_edited",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupModeTapped")
    val tabGroupModeTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_mode_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupNameChanged")
    val tabGroupNameChanged by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_name_changed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupNamed")
    val tabGroupNamed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_named",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupOnboardingDismissed")
    val tabGroupOnboardingDismissed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_onboarding_dismissed",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupOnboardingShown")
    val tabGroupOnboardingShown by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_onboarding_shown",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Payload with a source key, like the opened and closed existing-tab payloads, but bound to
     * tabGroupOpened.
     */
    data class TabGroupOpenedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it.toString() }
            return map
        }
    }
    @get:JvmName("tabGroupOpened")
    val tabGroupOpened by lazy {
        // The allowed key "source" matches TabGroupOpenedExtra.
        EventMetricType<TabGroupOpenedExtra>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_opened",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("source")
        )
    }
    @get:JvmName("tabGroupScreenOpened")
    val tabGroupScreenOpened by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_screen_opened",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    @get:JvmName("tabGroupUngrouped")
    val tabGroupUngrouped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_group_ungrouped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * No-extra event, separate from tabLongPressDrag below, which carries an item_type payload.
     */
    @get:JvmName("tabLongPressDragRearrangedPosition")
    val tabLongPressDragRearrangedPosition by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_long_press_drag_rearranged_position",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * itemType is stored as given under "item_type"; a null itemType records no extras.
     */
    data class TabLongPressDragExtra(
        val itemType: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            itemType?.let { map["item_type"] = it.toString() }
            return map
        }
    }
    @get:JvmName("tabLongPressDrag")
    val tabLongPressDrag by lazy {
        // The allowed key "item_type" matches TabLongPressDragExtra.
        EventMetricType<TabLongPressDragExtra>(
            CommonMetricData(
                "tabs_tray",
                "tab_long_press_drag",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("item_type")
        )
    }
    /**
     * No-extra event; tabLongPress, tabLongPressDrag and tabLongPressDragRearrangedPosition are
     * each recorded independently.
     */
    @get:JvmName("tabLongPress")
    val tabLongPress by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "tab_long_press",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * The last no-extra event in the object, built with the same settings as the others.
     */
    @get:JvmName("ungroupConfirmationDisabled")
    val ungroupConfirmationDisabled by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "tabs_tray",
                "ungroup_confirmation_disabled",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf()
        )
    }
}
