/*
 * Declares the navigation bar's telemetry handles as Glean metrics. Each handle is built lazily on
 * first access and then shared by every caller through this singleton. Most handles are no-extras
 * events sent in the "events" ping, each recording one tap, long tap, or CFR shown or dismissed
 * occurrence. The other three are millisecond timespans sent in the "metrics" ping that time the
 * setup of the browser, custom tab and home bars. Every handle uses the "navigation_bar" category
 * and ping lifetime, so stored data is reset once its ping is sent. The @get:JvmName annotations
 * make Java getters use the bare property names instead of get-prefixed ones.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.TimespanMetricType

/**
 *  Navigation bar metrics.
 */
object NavigationBar {

    /**
     * Browser navigation bar >
     * Back button long tapped
     */
    @get:JvmName("browserBackLongTapped")
    val browserBackLongTapped : EventMetricType<NoExtras> by lazy {
        // The lazy block runs only on the first read of this property. Kotlin's default lazy mode
        // synchronizes that first read, so concurrent callers all receive the same instance.
        // Category and name together identify the metric as
        // navigation_bar.browser_back_long_tapped.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_back_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * Back button tapped
     */
    @get:JvmName("browserBackTapped")
    val browserBackTapped : EventMetricType<NoExtras> by lazy {
        // This tap metric is separate from the long-tap handle above. Each is its own object with
        // its own name, so recording a back tap never counts toward the long-tap event, and the
        // reverse holds too.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_back_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * Forward button long tapped
     */
    @get:JvmName("browserForwardLongTapped")
    val browserForwardLongTapped : EventMetricType<NoExtras> by lazy {
        // The empty list declares no allowed extra keys, which matches the NoExtras type
        // parameter. A record call on this handle therefore carries no key-value extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_forward_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * Forward button tapped
     */
    @get:JvmName("browserForwardTapped")
    val browserForwardTapped : EventMetricType<NoExtras> by lazy {
        // After disabled come two positional arguments, null then true. They are the same in every
        // event handle here, so a new event can copy this block and change only the property, the
        // JvmName and the name string.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_forward_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * Home button tapped
     */
    @get:JvmName("browserHomeTapped")
    val browserHomeTapped : EventMetricType<NoExtras> by lazy {
        // Because disabled is false, record calls on this handle store data rather than being
        // dropped at the metric level.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_home_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Time taken to initialize browser navigation bar
     */
    @get:JvmName("browserInitializeTimespan")
    val browserInitializeTimespan : TimespanMetricType by lazy {
        // This timespan differs from the event handles in three ways: it goes to the "metrics"
        // ping, it takes a TimeUnit instead of an extra-key list, and its last positional argument
        // is false rather than true. Worked example: if it is started and then stopped 2.5 seconds
        // later, it reports 2500 in milliseconds.
        TimespanMetricType(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_initialize_timespan",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            TimeUnit.MILLISECOND
        )
    }

     /**
     * Browser navigation bar >
     * Hamburger menu button tapped
     */
    @get:JvmName("browserMenuTapped")
    val browserMenuTapped : EventMetricType<NoExtras> by lazy {
        // The browser bar's menu tap is a distinct metric from customMenuTapped and
        // homeMenuTapped, because each uses its own name string. The three surfaces can therefore
        // be told apart in the events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_menu_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * New tab long tapped
     */
    @get:JvmName("browserNewTabLongTapped")
    val browserNewTabLongTapped : EventMetricType<NoExtras> by lazy {
        // Name strings must stay unique within the navigation_bar category, since category plus
        // name identifies a metric. Reusing browser_new_tab_tapped here would clash with the
        // handle that follows.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_new_tab_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * New tab tapped
     */
    @get:JvmName("browserNewTabTapped")
    val browserNewTabTapped : EventMetricType<NoExtras> by lazy {
        // The plain new-tab tap is only defined for the browser bar. Neither the custom tab
        // handles nor the home handles in this object have a new-tab event.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_new_tab_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar >
     * Tab tray long tapped
     */
    @get:JvmName("browserTabTrayLongTapped")
    val browserTabTrayLongTapped : EventMetricType<NoExtras> by lazy {
        // This is the browser bar's tab tray long tap. The home bar keeps its own pair under the
        // home_ prefix, so the two surfaces never share counts.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_tab_tray_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Browser navigation bar > Tab tray tapped
     */
    @get:JvmName("browserTabTrayTapped")
    val browserTabTrayTapped : EventMetricType<NoExtras> by lazy {
        // sendInPings holds only "events". Adding another ping name to this list would send the
        // same event in that ping as well.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "browser_tab_tray_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Custom tab navigation bar >
     * Back button long tapped
     */
    @get:JvmName("customBackLongTapped")
    val customBackLongTapped : EventMetricType<NoExtras> by lazy {
        // Custom tab handles use the custom_ prefix where browser handles use browser_. The
        // category stays navigation_bar, so only the name string separates the two surfaces.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_back_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Custom tab navigation bar > Back button tapped
     */
    @get:JvmName("customBackTapped")
    val customBackTapped : EventMetricType<NoExtras> by lazy {
        // With ping lifetime, recorded taps are reset after the events ping is sent. Each tap
        // therefore appears in one submitted ping rather than piling up across pings.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_back_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Custom tab navigation bar >
     * Forward button long tapped
     */
    @get:JvmName("customForwardLongTapped")
    val customForwardLongTapped : EventMetricType<NoExtras> by lazy {
        // Custom tab forward long tap; it mirrors browser_forward_long_tapped but under its own
        // name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_forward_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Custom tab navigation bar >
     * Forward button tapped
     */
    @get:JvmName("customForwardTapped")
    val customForwardTapped : EventMetricType<NoExtras> by lazy {
        // Custom tab forward tap; its metadata matches every other event here except for the name
        // string.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_forward_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Custom tab navigation bar >
     * Hamburger menu button tapped
     */
    @get:JvmName("customMenuTapped")
    val customMenuTapped : EventMetricType<NoExtras> by lazy {
        // Custom tab menu tap; this is one of the three menu-tap events in this object, one for
        // each bar surface.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_menu_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Custom tab navigation bar >
     * Open In Fenix button tapped
     */
    @get:JvmName("customOpenInFenixTapped")
    val customOpenInFenixTapped : EventMetricType<NoExtras> by lazy {
        // The open-in-Fenix tap appears only among the custom tab handles. No browser or home
        // counterpart is declared in this object.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_open_in_fenix_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Time taken to initialize custom tab navigation bar
     */
    @get:JvmName("customTabInitializeTimespan")
    val customTabInitializeTimespan : TimespanMetricType by lazy {
        // This is the second of three timespans. The measured interval runs from this handle's
        // start call to its stop call, so both calls must be made on this same handle, and in that
        // order.
        TimespanMetricType(
            CommonMetricData(
                category = "navigation_bar",
                name = "custom_tab_initialize_timespan",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            TimeUnit.MILLISECOND
        )
    }

     /**
     * Time taken to initialize navigation bar on home screen
     */
    @get:JvmName("homeInitializeTimespan")
    val homeInitializeTimespan : TimespanMetricType by lazy {
        // All three timespans use milliseconds, so their values compare directly. For example, a
        // home setup of 80 sits beside a browser setup of 120 with no conversion.
        TimespanMetricType(
            CommonMetricData(
                category = "navigation_bar",
                name = "home_initialize_timespan",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            TimeUnit.MILLISECOND
        )
    }

     /**
     * Home navigation bar > Hamburger menu button tapped
     */
    @get:JvmName("homeMenuTapped")
    val homeMenuTapped : EventMetricType<NoExtras> by lazy {
        // Home bar menu tap; it uses the same event metadata as the browser and custom menu
        // handles, differing only in name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "home_menu_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Home navigation bar > Search box tapped
     */
    @get:JvmName("homeSearchTapped")
    val homeSearchTapped : EventMetricType<NoExtras> by lazy {
        // The search box tap is declared only for the home bar. No browser or custom tab search
        // event exists in this object.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "home_search_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Home navigation bar > Tab tray long tapped
     */
    @get:JvmName("homeTabTrayLongTapped")
    val homeTabTrayLongTapped : EventMetricType<NoExtras> by lazy {
        // Home tab tray long tap; it is paired with the plain tap handle below.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "home_tab_tray_long_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * Home navigation bar > Tab tray tapped
     */
    @get:JvmName("homeTabTrayTapped")
    val homeTabTrayTapped : EventMetricType<NoExtras> by lazy {
        // Home tab tray tap; it is kept apart from browser_tab_tray_tapped by its name string.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "home_tab_tray_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * CFR for navigation bar dismissed
     */
    @get:JvmName("navigationBarCfrDismissed")
    val navigationBarCfrDismissed : EventMetricType<NoExtras> by lazy {
        // The navigation bar CFR has a dismissed event and a matching shown event below. Recording
        // both lets the two counts in the events ping be set side by side.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "navigation_bar_cfr_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * CFR for navigation bar shown
     */
    @get:JvmName("navigationBarCfrShown")
    val navigationBarCfrShown : EventMetricType<NoExtras> by lazy {
        // The CFR shown event carries no extras, so it records that the CFR appeared but nothing
        // about how it looked.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "navigation_bar_cfr_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * CFR for navigation buttons dismissed
     */
    @get:JvmName("navigationButtonsCfrDismissed")
    val navigationButtonsCfrDismissed : EventMetricType<NoExtras> by lazy {
        // The navigation buttons CFR is tracked separately from the navigation bar CFR, with its
        // own dismissed and shown pair.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "navigation_buttons_cfr_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

     /**
     * CFR for navigation buttons shown
     */
    @get:JvmName("navigationButtonsCfrShown")
    val navigationButtonsCfrShown : EventMetricType<NoExtras> by lazy {
        // This is the last handle. Like every other event here, it is built only when first read,
        // so no metric object exists until a caller records it.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "navigation_bar",
                name = "navigation_buttons_cfr_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }
}
