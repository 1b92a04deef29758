/*
 * Defines the Glean event metrics for the "collections" category, each sent in the "events" ping
 * with ping lifetime. Each metric object is built lazily the first time its property is read, and
 * every later read returns that same instance. Most events carry no extras. The saveButton, saved
 * and tabsAdded events each pair with an extra class whose toExtraRecord turns its nullable fields
 * into the string map the event stores. The keys in that map match the allowed extra keys declared
 * for the event.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * As an object, this gives every caller in the process the same metric instances, so recordings
 * from anywhere land on one shared definition.
 */
object Collections {
  /**
   * JvmName gives Java callers the getter addTabButton() instead of getAddTabButton(); the same
   * pattern applies to every property below.
   */
  @get:JvmName("addTabButton")
  val addTabButton: EventMetricType<NoExtras> by lazy { 
        // The empty list declares that this event accepts no extra keys, which is consistent with
        // its NoExtras type parameter.
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "add_tab_button", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("allTabsRestored")
  val allTabsRestored: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "all_tabs_restored", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("placeholderCancel")
  val placeholderCancel: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "placeholder_cancel", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("removed")
  val removed: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "removed", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("renameButton")
  val renameButton: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "rename_button", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("renamed")
  val renamed: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "renamed", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  /**
   * "from_screen" is the only allowed key here, and it is the one key SaveButtonExtra can emit.
   */
  @get:JvmName("saveButton")
  val saveButton: EventMetricType<SaveButtonExtra> by lazy { 
        EventMetricType<SaveButtonExtra>(
            CommonMetricData("collections", "save_button", listOf("events"), Lifetime.PING, false, null, true),
            listOf("from_screen")
        )
    }

  /**
   * saved and tabsAdded declare the same two allowed keys, but each is typed with its own extra
   * class, so one class cannot be passed to the other event.
   */
  @get:JvmName("saved")
  val saved: EventMetricType<SavedExtra> by lazy { 
        EventMetricType<SavedExtra>(
            CommonMetricData("collections", "saved", listOf("events"), Lifetime.PING, false, null, true),
            listOf("tabs_open", "tabs_selected")
        )
    }

  @get:JvmName("shared")
  val shared: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "shared", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("tabRemoved")
  val tabRemoved: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "tab_removed", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("tabRestored")
  val tabRestored: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "tab_restored", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("tabSelectOpened")
  val tabSelectOpened: EventMetricType<NoExtras> by lazy { 
        EventMetricType<NoExtras>(
            CommonMetricData("collections", "tab_select_opened", listOf("events"), Lifetime.PING, false, null, true),
            emptyList()
        )
    }

  @get:JvmName("tabsAdded")
  val tabsAdded: EventMetricType<TabsAddedExtra> by lazy { 
        EventMetricType<TabsAddedExtra>(
            CommonMetricData("collections", "tabs_added", listOf("events"), Lifetime.PING, false, null, true),
            listOf("tabs_open", "tabs_selected")
        )
    }

  
  /**
     * Extra keys for event 'collections#saveButton'
     */
    data class SaveButtonExtra(
      val fromScreen: String? = null
    ) : EventExtras {
      /**
       * When fromScreen is null the returned map is empty, so the event is recorded with no
       * extras.
       */
      override fun toExtraRecord(): Map<String, String> {
        return mutableMapOf<String, String>().also { map ->
          fromScreen?.let { map["from_screen"] = it }
        }
      }
    }
  
  /**
     * Extra keys for event 'collections#saved'
     */
    data class SavedExtra(
      val tabsOpen: String? = null,
      val tabsSelected: String? = null
    ) : EventExtras {
      override fun toExtraRecord(): Map<String, String> {
        // A key is added only when its field is non-null. For example, SavedExtra(tabsOpen = "4")
        // yields {"tabs_open" to "4"}, with no "tabs_selected" entry.
        return mutableMapOf<String, String>().also { map ->
          tabsOpen?.let { map["tabs_open"] = it }
          tabsSelected?.let { map["tabs_selected"] = it }
        }
      }
    }
  
  /**
     * Extra keys for event 'collections#tabsAdded'
     */
    data class TabsAddedExtra(
      val tabsOpen: String? = null,
      val tabsSelected: String? = null
    ) : EventExtras {
      override fun toExtraRecord(): Map<String, String> {
        // This builds the same mapping as SavedExtra. Because both fields are strings, callers
        // must turn any tab counts into text before passing them in.
        return mutableMapOf<String, String>().also { map ->
          tabsOpen?.let { map["tabs_open"] = it }
          tabsSelected?.let { map["tabs_selected"] = it }
        }
      }
    }
}
