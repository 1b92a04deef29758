/*
 * Declares the Glean metric handles in the "metrics" category that the app records telemetry
 * through. Each handle is built from a CommonMetricData giving its category, metric name,
 * destination pings and lifetime. Public handles are created lazily on first access. The private
 * label templates of the labeled counters are built eagerly when the object initializes, and each
 * is then wrapped by its public LabeledMetricType. Callers only read these properties and call the
 * metric types' recording methods, and no other state lives here.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.QuantityMetricType
import mozilla.telemetry.glean.`private`.StringListMetricType
import mozilla.telemetry.glean.`private`.StringMetricType

/**
 * As a Kotlin object this has one instance per class loader. Each `by lazy` uses the default
 * synchronized mode, so a handle is constructed at most once even when several threads first touch
 * it together.
 */
object Metrics {
  /**
   * Pins the JVM getter name to the property name, so Java code calls
   * Metrics.INSTANCE.adjustAdGroup() instead of getAdjustAdGroup(). The same holds for every
   * property annotated this way below.
   */
  @get:JvmName("adjustAdGroup")
  val adjustAdGroup: StringMetricType by lazy {
    // APPLICATION lifetime keeps the recorded string across pings until the app process restarts.
    // The single "metrics" entry means only that ping carries it.
    StringMetricType(
      CommonMetricData("metrics", "adjust_ad_group", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("adjustCampaign")
  val adjustCampaign: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData("metrics", "adjust_campaign", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("adjustCreative")
  val adjustCreative: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData("metrics", "adjust_creative", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("adjustNetwork")
  val adjustNetwork: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData("metrics", "adjust_network", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  // Sub-metric template shared by every label of the labeled counter.
  private val bookmarksAddLabel: CounterMetricType = CounterMetricType(
    CommonMetricData("metrics", "bookmarks_add", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
  )

  /**
   * Labeled counter with a null label set, so callers may pass any label string when recording,
   * and each label gets its own counter built from bookmarksAddLabel. Its category, name, pings
   * and lifetime repeat those of the template, so a change to one must be mirrored in the other.
   * It has no JvmName annotation, so Java sees getBookmarksAdd().
   */
  val bookmarksAdd: LabeledMetricType<CounterMetricType> by lazy {
    // The labeled CommonMetricData passes five arguments and relies on the constructor defaults
    // for the rest, whereas the template spells out null and false.
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData("metrics", "bookmarks_add", listOf("metrics"), Lifetime.APPLICATION, false),
      ),
      bookmarksAddLabel,
      null,
    )
  }

  /**
   * Eager template: it is constructed as soon as Metrics initializes, even if bookmarksDelete is
   * never read.
   */
  private val bookmarksDeleteLabel: CounterMetricType = CounterMetricType(
    CommonMetricData("metrics", "bookmarks_delete", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
  )

  val bookmarksDelete: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData("metrics", "bookmarks_delete", listOf("metrics"), Lifetime.APPLICATION, false),
      ),
      bookmarksDeleteLabel,
      null,
    )
  }

  private val bookmarksEditLabel: CounterMetricType = CounterMetricType(
    CommonMetricData("metrics", "bookmarks_edit", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
  )

  val bookmarksEdit: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData("metrics", "bookmarks_edit", listOf("metrics"), Lifetime.APPLICATION, false),
      ),
      bookmarksEditLabel,
      null,
    )
  }

  private val bookmarksOpenLabel: CounterMetricType = CounterMetricType(
    CommonMetricData("metrics", "bookmarks_open", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
  )

  val bookmarksOpen: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData("metrics", "bookmarks_open", listOf("metrics"), Lifetime.APPLICATION, false),
      ),
      bookmarksOpenLabel,
      null,
    )
  }

  @get:JvmName("closeTabSetting")
  val closeTabSetting: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData("metrics", "close_tab_setting", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * Event with NoExtras and an empty list of allowed extra keys, so it records only that the
   * prompt change occurred. It goes to the "events" ping with PING lifetime, and its final
   * CommonMetricData argument is true, unlike every non-event metric here.
   */
  @get:JvmName("defaultBrowserChangedViaNativeSystemPrompt")
  val defaultBrowserChangedViaNativeSystemPrompt: EventMetricType<NoExtras> by
      lazy {
    EventMetricType<
      NoExtras
    >(CommonMetricData("metrics", "default_browser_changed_via_native_system_prompt", listOf("events"), Lifetime.PING, false, null, true), listOf())
  }

  /**
   * Sent in three pings: baseline, metrics and usage-reporting. Each of those pings reports the
   * same stored value.
   */
  @get:JvmName("defaultBrowser")
  val defaultBrowser: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData(
        "metrics",
        "default_browser",
        listOf("baseline", "metrics", "usage-reporting"),
        Lifetime.APPLICATION,
        false,
        null,
        false,
      ),
    )
  }

  @get:JvmName("defaultMozBrowser")
  val defaultMozBrowser: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData("metrics", "default_moz_browser", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("defaultWallpaper")
  val defaultWallpaper: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "default_wallpaper", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * Counter with APPLICATION lifetime, so each add accumulates onto the value kept since the app
   * started. For example, adding 5 and later 3 in one process run yields 8, not 3.
   */
  @get:JvmName("desktopBookmarksCount")
  val desktopBookmarksCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData("metrics", "desktop_bookmarks_count", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * A quantity stores the last value set, not a running sum, so setting 4 and then 6 yields 6.
   */
  @get:JvmName("deviceTotalRam")
  val deviceTotalRam: QuantityMetricType by lazy {
    QuantityMetricType(
      CommonMetricData("metrics", "device_total_ram", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("distributionId")
  val distributionId: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData(
        "metrics",
        "distribution_id",
        listOf("baseline", "metrics", "usage-reporting"),
        Lifetime.APPLICATION,
        false,
        null,
        false,
      ),
    )
  }

  @get:JvmName("hasDesktopBookmarks")
  val hasDesktopBookmarks: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "has_desktop_bookmarks", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("hasMobileBookmarks")
  val hasMobileBookmarks: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "has_mobile_bookmarks", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("hasOpenTabs")
  val hasOpenTabs: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "has_open_tabs", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("hasRecentPwas")
  val hasRecentPwas: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "has_recent_pwas", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("hasTopSites")
  val hasTopSites: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "has_top_sites", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * PING lifetime means the quantity is cleared after the metrics ping carrying it is sent. A
   * value must be set again before each ping for it to appear.
   */
  @get:JvmName("inactiveTabsCount")
  val inactiveTabsCount: QuantityMetricType by lazy {
    QuantityMetricType(
      CommonMetricData("metrics", "inactive_tabs_count", listOf("metrics"), Lifetime.PING, false, null, false),
    )
  }

  @get:JvmName("isAndroidAutomotive")
  val isAndroidAutomotive: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "is_android_automotive", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("isLargeDevice")
  val isLargeDevice: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "is_large_device", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("mobileBookmarksCount")
  val mobileBookmarksCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData("metrics", "mobile_bookmarks_count", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * A string list metric holds several strings under one name, unlike the single-value string
   * metrics above.
   */
  @get:JvmName("mozillaProducts")
  val mozillaProducts: StringListMetricType by lazy {
    StringListMetricType(
      CommonMetricData("metrics", "mozilla_products", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("notificationsAllowed")
  val notificationsAllowed: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "notifications_allowed", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("privateTabsOpenCount")
  val privateTabsOpenCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData("metrics", "private_tabs_open_count", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("ramMoreThanThreshold")
  val ramMoreThanThreshold: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "ram_more_than_threshold", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("recentlyUsedPwaCount")
  val recentlyUsedPwaCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData("metrics", "recently_used_pwa_count", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * Template shared by every searchCount label. Unlike the bookmark counters, it uses PING
   * lifetime and goes to both the baseline and metrics pings.
   */
  private val searchCountLabel: CounterMetricType = CounterMetricType(
    CommonMetricData("metrics", "search_count", listOf("baseline", "metrics"), Lifetime.PING, false, null, false),
  )

  /**
   * With a null label set, each distinct label string becomes its own counter. For example, adding
   * 1 under two different labels produces two entries, each holding 1, and both are reset once a
   * ping carrying them is sent.
   */
  val searchCount: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData("metrics", "search_count", listOf("baseline", "metrics"), Lifetime.PING, false),
      ),
      searchCountLabel,
      null,
    )
  }

  @get:JvmName("searchWidgetInstalled")
  val searchWidgetInstalled: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "search_widget_installed", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("setAsDefaultBrowserNativePromptShown")
  val setAsDefaultBrowserNativePromptShown: EventMetricType<NoExtras> by
      lazy {
    EventMetricType<
      NoExtras
    >(CommonMetricData("metrics", "set_as_default_browser_native_prompt_shown", listOf("events"), Lifetime.PING, false, null, true), listOf())
  }

  /**
   * PING lifetime boolean, so a flag set once is reported in the next metrics ping and then
   * cleared, rather than persisting for the whole process.
   */
  @get:JvmName("startReasonActivityError")
  val startReasonActivityError: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "start_reason_activity_error", listOf("metrics"), Lifetime.PING, false, null, false),
    )
  }

  @get:JvmName("startReasonProcessError")
  val startReasonProcessError: BooleanMetricType by lazy {
    BooleanMetricType(
      CommonMetricData("metrics", "start_reason_process_error", listOf("metrics"), Lifetime.PING, false, null, false),
    )
  }

  /**
   * Template for the fixed-label counter below; its category, name, pings and lifetime match
   * tabGroupCreationMode's own data.
   */
  private val tabGroupCreationModeLabel: CounterMetricType = CounterMetricType(
    CommonMetricData("metrics", "tab_group_creation_mode", listOf("metrics"), Lifetime.PING, false, null, false),
  )

  /**
   * Static label set: recording under "fab" increments that label. A label outside the four listed
   * does not create a new entry; Glean folds it into its catch-all other label instead.
   */
  val tabGroupCreationMode: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData("metrics", "tab_group_creation_mode", listOf("metrics"), Lifetime.PING, false),
      ),
      tabGroupCreationModeLabel,
      setOf("browser_menu", "drag_and_drop", "fab", "menu"),
    )
  }

  @get:JvmName("tabViewSetting")
  val tabViewSetting: StringMetricType by lazy {
    StringMetricType(
      CommonMetricData("metrics", "tab_view_setting", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  /**
   * A counter rather than a quantity, so callers increment it. The reported figure is the sum of
   * additions since the app started, not a snapshot of the current tab count.
   */
  @get:JvmName("tabsOpenCount")
  val tabsOpenCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData("metrics", "tabs_open_count", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }

  @get:JvmName("topSitesCount")
  val topSitesCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData("metrics", "top_sites_count", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    )
  }
}
