/*
 * Defines the telemetry metrics that report the app's preference state, all under the Glean
 * category "preferences". Each property of the singleton lazily builds one metric object from a
 * CommonMetricData description. Callers elsewhere then set values on that object through the
 * metric type's own API. Every metric but one goes into the "metrics" ping; the studies-preference
 * event goes into the "events" ping and carries its payload through the nested extras class. The
 * extras class and the event's allowed-key list must name the same keys, so changing one means
 * changing the other.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.StringListMetricType
import mozilla.telemetry.glean.`private`.StringMetricType

/**
 * Kotlin creates this singleton once. Because every metric property uses a lazy delegate, loading
 * the object builds no metric object until that property is first read.
 */
object Preferences {
    /**
     * Typed payload for the studiesPreferenceEnabled event. The field is nullable with a null
     * default, so a caller can build the extras without a value and the record then carries no
     * "enabled" entry.
     */
    data class StudiesPreferenceEnabledExtra(
        val enabled: Boolean? = null
    ) : EventExtras {
        /**
         * Implements EventExtras by turning the typed field into the string-to-string map stored
         * with the event. For example, enabled = false gives {"enabled": "false"}, while enabled =
         * null gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            // LinkedHashMap keeps entries in the order they are put in, so the map lists keys in
            // the order the code below adds them.
            val map = LinkedHashMap<String, String>()

            // A null value skips the entry instead of writing the text "null", so "not given"
            // stays apart from an explicit false. The key text must match the "enabled" entry in
            // the allowed-keys list passed where the event metric is built.
            enabled?.let { map["enabled"] = it.toString() }

            // A new map is built on every call, so two recorded events never share one map
            // instance.
            return map
        }
    }

    /**
     * List the names of accessibility services enabled on the system.
     */
    @get:JvmName("accessibilityServices")
    val accessibilityServices: StringListMetricType by lazy {
        // A string-list metric holds the whole list of names at once. With APPLICATION lifetime
        // the last list set stays in place for the rest of the app run, so it is reported in each
        // metrics ping until the process restarts or a new list replaces it.
        StringListMetricType(
            CommonMetricData(
                category = "preferences",
                name = "accessibility_services",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether App Zygote Isolated Content Processes Enabled preference is enabled or disabled.
     */
    @get:JvmName("appZygoteIsolatedContentProcessesEnabled")
    val appZygoteIsolatedContentProcessesEnabled: BooleanMetricType by lazy {
        // The @get:JvmName annotations make Java callers see a getter named after the property
        // itself, e.g. appZygoteIsolatedContentProcessesEnabled() rather than a get-prefixed name.
        // This metric stores a single true or false, and disabled = false lets values be recorded.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "app_zygote_isolated_content_processes_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether bookmark suggestion toggle preference is enabled or disabled.
     */
    @get:JvmName("bookmarksSuggestion")
    val bookmarksSuggestion: BooleanMetricType by lazy {
        // The name field is the snake_case identifier under which the value appears in the
        // "metrics" ping. Renaming the Kotlin property does not change it, but editing this string
        // changes what is reported.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "bookmarks_suggestion",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether browsing history suggestion toggle preference is enabled or disabled.
     */
    @get:JvmName("browsingHistorySuggestion")
    val browsingHistorySuggestion: BooleanMetricType by lazy {
        // Boolean with APPLICATION lifetime: setting it once per run is enough for it to appear in
        // each later metrics ping of that run. A value set before a restart is not carried over.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "browsing_history_suggestion",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether clipboard suggestions toggle preference is enabled or disabled.
     */
    @get:JvmName("clipboardSuggestionsEnabled")
    val clipboardSuggestionsEnabled: BooleanMetricType by lazy {
        // The same boolean shape as the suggestion toggles above. Only the name string tells these
        // metrics apart in the ping, so it has to stay unique within the "preferences" category.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "clipboard_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user's DNS over HTTPS (DoH) protection level.
     */
    @get:JvmName("dohProtectionLevel")
    val dohProtectionLevel: StringMetricType by lazy {
        // A string metric, so the protection level is sent as whatever text the caller passes in.
        // No set of allowed values is enforced here.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "doh_protection_level",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user's Enhanced Tracking Protection setting.
     */
    @get:JvmName("enhancedTrackingProtection")
    val enhancedTrackingProtection: StringMetricType by lazy {
        // Stores the tracking-protection setting as free text. The caller picks the wording, and
        // any change to that wording shows up directly as a new value in the reported data.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "enhanced_tracking_protection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user's Enhanced Tracking Protection custom cookies selection.
     */
    @get:JvmName("etpCustomCookiesSelection")
    val etpCustomCookiesSelection: StringMetricType by lazy {
        // A separate string metric for the custom cookie choice. It is independent of
        // enhancedTrackingProtection above, so a caller must set both if both should be reported.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "etp_custom_cookies_selection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether Global Privacy Control (GPC) is enabled or disabled.
     */
    @get:JvmName("globalPrivacyControlEnabled")
    val globalPrivacyControlEnabled: BooleanMetricType by lazy {
        // Boolean, "metrics" ping, APPLICATION lifetime, like the other preference flags. Reading
        // the property the first time constructs the metric object; the by lazy default makes that
        // construction synchronized across threads.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "global_privacy_control_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether the Google Lens image search is enabled.
     */
    @get:JvmName("googleLensEnabled")
    val googleLensEnabled: BooleanMetricType by lazy {
        // One metric object per property: repeated reads of googleLensEnabled return the same
        // instance that the lazy delegate built on first access.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "google_lens_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user's HTTPS-Only mode setting.
     */
    @get:JvmName("httpsOnlyMode")
    val httpsOnlyMode: StringMetricType by lazy {
        // The mode is a string rather than a boolean, so more than two states can be reported
        // through one metric.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "https_only_mode",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether inactive Tabs is enabled or disabled.
     */
    @get:JvmName("inactiveTabsEnabled")
    val inactiveTabsEnabled: BooleanMetricType by lazy {
        // Boolean flag; the reported value is the last one set in the current app run.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "inactive_tabs_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether Isolated Content Processes Enabled preference is enabled or disabled.
     */
    @get:JvmName("isolatedContentProcessesEnabled")
    val isolatedContentProcessesEnabled: BooleanMetricType by lazy {
        // A separate metric from appZygoteIsolatedContentProcessesEnabled above. Each has its own
        // name string, so the two settings are reported on their own.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "isolated_content_processes_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user's open links in apps setting.
     */
    @get:JvmName("openLinksInAppEnabled")
    val openLinksInAppEnabled: StringMetricType by lazy {
        // Despite the "Enabled" name this is a string metric, so callers pass the setting as text,
        // not as true or false.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "open_links_in_app_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether remote debugging main setting is enabled or disabled.
     */
    @get:JvmName("remoteDebuggingEnabled")
    val remoteDebuggingEnabled: BooleanMetricType by lazy {
        // Boolean with APPLICATION lifetime. If no caller sets it during a run, the ping carries
        // no value for it.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "remote_debugging_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether search suggestions are enabled or disabled.
     */
    @get:JvmName("searchSuggestionsEnabled")
    val searchSuggestionsEnabled: BooleanMetricType by lazy {
        // Boolean for the main suggestions switch. The bookmark, history, clipboard and sponsor
        // toggles are separate metrics and are not derived from this one.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "search_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether non-sponsored suggestion toggle preference is enabled or disabled.
     */
    @get:JvmName("showNonSponsorSuggestionsEnabled")
    val showNonSponsorSuggestionsEnabled: BooleanMetricType by lazy {
        // Boolean, shaped like showSponsorSuggestionsEnabled below. The two are distinguished only
        // by their name strings.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "show_non_sponsor_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether sponsored suggestion toggle preference is enabled or disabled.
     */
    @get:JvmName("showSponsorSuggestionsEnabled")
    val showSponsorSuggestionsEnabled: BooleanMetricType by lazy {
        // Boolean for the sponsored-suggestion toggle, reported in the "metrics" ping for the rest
        // of the app run once set.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "show_sponsor_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether the user is signed into Sync.
     */
    @get:JvmName("signedInSync")
    val signedInSync: BooleanMetricType by lazy {
        // Boolean sign-in state. Since it is stored, not computed, it reflects whatever the caller
        // last set, even if sign-in changes later in the run without a new set call.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "signed_in_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether studies are enabled or disabled.
     */
    @get:JvmName("studiesEnabled")
    val studiesEnabled: BooleanMetricType by lazy {
        // Stores the current state as a boolean. The studiesPreferenceEnabled event below records
        // changes instead, so the two metrics complement each other.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "studies_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user has changed the studies enabled pref.
     */
    @get:JvmName("studiesPreferenceEnabled")
    val studiesPreferenceEnabled: EventMetricType<StudiesPreferenceEnabledExtra> by lazy {
        // An event metric sent in the "events" ping with PING lifetime, so recorded events are
        // cleared once that ping is sent. The final positional CommonMetricData argument is true
        // here, while every other metric in this object passes false. The trailing
        // listOf("enabled") declares the extra keys this event accepts, matching what
        // toExtraRecord writes.
        EventMetricType<StudiesPreferenceEnabledExtra>(
            CommonMetricData(
                category = "preferences",
                name = "studies_preference_enabled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf("enabled")
        )
    }

    /**
     * List the sync item types that are enabled.
     */
    @get:JvmName("syncItems")
    val syncItems: StringListMetricType by lazy {
        // A string list of enabled item types. Setting it replaces the previous list rather than
        // appending to it.
        StringListMetricType(
            CommonMetricData(
                category = "preferences",
                name = "sync_items",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether Telemetry setting is enabled or disabled.
     */
    @get:JvmName("telemetryEnabled")
    val telemetryEnabled: BooleanMetricType by lazy {
        // Boolean for the telemetry setting itself. It is sent in the "metrics" ping like the
        // other preference flags.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "telemetry_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Which type of the shortcuts is set when the toolbar is in expanded mode
     */
    @get:JvmName("toolbarExpandedShortcut")
    val toolbarExpandedShortcut: StringMetricType by lazy {
        // Unlike most metrics here, this one uses PING lifetime, so its value is cleared after
        // each metrics ping is sent. A caller must set it again before the next ping, or that ping
        // will carry no value for it.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_expanded_shortcut",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Which mode the toolbar is set to
     */
    @get:JvmName("toolbarModeSetting")
    val toolbarModeSetting: StringMetricType by lazy {
        // PING lifetime as well: the toolbar mode is reported only in the next metrics ping after
        // it is set, then reset.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_mode_setting",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * What the primary position the location bar is set to
     */
    @get:JvmName("toolbarPositionSetting")
    val toolbarPositionSetting: StringMetricType by lazy {
        // This toolbar metric uses APPLICATION lifetime, unlike its PING-lifetime neighbours, so
        // once set the position keeps being reported for the rest of the run.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_position_setting",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Which type of the shortcuts is set in the simple toolbar mode
     */
    @get:JvmName("toolbarSimpleShortcut")
    val toolbarSimpleShortcut: StringMetricType by lazy {
        // PING-lifetime string; it must be set again before each metrics ping for the simple-mode
        // shortcut to appear in it.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_simple_shortcut",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Which type of the shortcuts is set in the tab strip toolbar
     */
    @get:JvmName("toolbarTabStripShortcut")
    val toolbarTabStripShortcut: StringMetricType by lazy {
        // PING-lifetime string for the tab strip shortcut. It is cleared after sending, like the
        // expanded and simple shortcut metrics above.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_tab_strip_shortcut",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * The user's currently selected theme.
     */
    @get:JvmName("userTheme")
    val userTheme: StringMetricType by lazy {
        // The theme is stored as free text with APPLICATION lifetime, and it stays reported until
        // it is set again or the app restarts.
        StringMetricType(
            CommonMetricData(
                category = "preferences",
                name = "user_theme",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }

    /**
     * Whether voice search setting is enabled or disabled.
     */
    @get:JvmName("voiceSearchEnabled")
    val voiceSearchEnabled: BooleanMetricType by lazy {
        // Boolean flag for voice search, configured like the other APPLICATION-lifetime preference
        // flags in this object.
        BooleanMetricType(
            CommonMetricData(
                category = "preferences",
                name = "voice_search_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }
}
