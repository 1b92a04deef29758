/*
 * Declares the telemetry metric handles for top-site interactions. Each one is a lazily built
 * Glean metric with a fixed category, name, target pings and lifetime. Event metrics come paired
 * with a small data class whose toExtraRecord turns its nullable fields into the string map stored
 * with the event, so callers build the extra and then record it on the matching event. Most events
 * go only to the "events" ping. The UUID, string, URL and quantity metrics, along with the click
 * and impression events, target "topsites-impression", so values set on the former are sent
 * together with the latter.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.QuantityMetricType
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.UrlMetricType
import mozilla.telemetry.glean.`private`.UuidMetricType

/**
 * The object holds no mutable state of its own. Every property is an independent lazy singleton,
 * so reading one metric never builds any of the others.
 */
@Suppress("ClassNaming", "MaxLineLength")
object TopSites {

    /**
     * Extras for the add event. Both fields are optional, and only the non-null ones become keys
     * in the recorded map.
     */
    data class AddExtra(
        val entryPoint: String? = null,
        val source: String? = null
    ) : EventExtras {
        /**
         * The map is rebuilt on each call. For example, AddExtra(entryPoint = "menu") yields
         * {"entry_point" to "menu"}, and an instance with both fields null yields an empty map,
         * recording the event with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // These key strings are the same ones listed as allowed keys for the add event below,
            // and the two must be kept in step when renaming.
            entryPoint?.let { map["entry_point"] = it }
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * The annotation makes Java callers see a method named add() instead of the default getAdd().
     */
    @get:JvmName("add")
    val add by lazy {
        // The lazy delegate builds this metric once, on the first read, using Kotlin's default
        // synchronized mode, and every later read returns the same instance. The trailing
        // positional null and true are shared by all event metrics here, while the non-event
        // metrics pass false as the last argument.
        EventMetricType<AddExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "add",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("entry_point","source")
        )
    }
    /**
     * Single optional field; a null entryPoint produces an empty extras map.
     */
    data class AddSheetShownExtra(
        val entryPoint: String? = null
    ) : EventExtras {
        /**
         * For example, entryPoint = "home" gives {"entry_point" to "home"}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            entryPoint?.let { map["entry_point"] = it }
            return map
        }
    }

    /**
     * Its allowed-key list holds only "entry_point", which matches what AddSheetShownExtra can
     * emit.
     */
    @get:JvmName("addSheetShown")
    val addSheetShown by lazy {
        EventMetricType<AddSheetShownExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "add_sheet_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("entry_point")
        )
    }
    /**
     * NoExtras together with an empty key list means this event is recorded with no extra data at
     * all.
     */
    @get:JvmName("addUrlShown")
    val addUrlShown by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "top_sites",
                name = "add_url_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Same shape as addUrlShown: an event in the "events" ping that carries no extras.
     */
    @get:JvmName("baiduTopSiteRemoved")
    val baiduTopSiteRemoved by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "top_sites",
                name = "baidu_top_site_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Unlike the other metrics, this one has APPLICATION lifetime. Its value is therefore not
     * cleared when a "topsites-impression" ping is sent and stays available for later pings in the
     * same run.
     */
    @get:JvmName("contextId")
    val contextId by lazy {
        // Holds a single UUID. It is sent only in the impression ping, not in "events".
        UuidMetricType(
            CommonMetricData(
                category = "top_sites",
                name = "context_id",
                sendInPings = listOf("topsites-impression"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * A single string value with PING lifetime. Each set overwrites the previous value, and the
     * value is cleared once the impression ping carrying it is sent.
     */
    @get:JvmName("contileAdvertiser")
    val contileAdvertiser by lazy {
        StringMetricType(
            CommonMetricData(
                category = "top_sites",
                name = "contile_advertiser",
                sendInPings = listOf("topsites-impression"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * Unlike most extras here, position is an Int, so it has to be turned into a string before it
     * goes into the map.
     */
    data class ContileClickExtra(
        val position: Int? = null,
        val source: String? = null
    ) : EventExtras {
        /**
         * For example, position = 3 with source = null gives {"position" to "3"}. Position 0 is
         * kept as "0", because only null is skipped.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            position?.let { map["position"] = it.toString() }
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Listed in both "events" and "topsites-impression", so one record of this event is included
     * in each of those pings.
     */
    @get:JvmName("contileClick")
    val contileClick by lazy {
        // The allowed keys "position" and "source" match the two keys ContileClickExtra can write.
        EventMetricType<ContileClickExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "contile_click",
                sendInPings = listOf("events","topsites-impression"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("position","source")
        )
    }
    /**
     * Same fields as ContileClickExtra, but it is a separate type, so click and impression extras
     * cannot be passed to the wrong event.
     */
    data class ContileImpressionExtra(
        val position: Int? = null,
        val source: String? = null
    ) : EventExtras {
        /**
         * Converts position the same way as the click extra; for example, position = 1 and source
         * = "x" give {"position" to "1", "source" to "x"}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            position?.let { map["position"] = it.toString() }
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Also goes to both pings. It shares "topsites-impression" with the advertiser, URL, tile id
     * and context id metrics, which are sent alongside it.
     */
    @get:JvmName("contileImpression")
    val contileImpression by lazy {
        EventMetricType<ContileImpressionExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "contile_impression",
                sendInPings = listOf("events","topsites-impression"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("position","source")
        )
    }
    /**
     * A URL-typed metric, sent only in the impression ping and cleared after each send because of
     * its PING lifetime.
     */
    @get:JvmName("contileReportingUrl")
    val contileReportingUrl by lazy {
        UrlMetricType(
            CommonMetricData(
                category = "top_sites",
                name = "contile_reporting_url",
                sendInPings = listOf("topsites-impression"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * Only the source key can appear; a null source records the event without extras.
     */
    data class ContileSettingsExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * An event in the "events" ping that accepts the single "source" extra.
     */
    @get:JvmName("contileSettings")
    val contileSettings by lazy {
        EventMetricType<ContileSettingsExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "contile_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Same single-field pattern as ContileSettingsExtra, kept as its own type for this event.
     */
    data class ContileSponsorsAndPrivacyExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * The allowed keys are just "source", matching ContileSponsorsAndPrivacyExtra.
     */
    @get:JvmName("contileSponsorsAndPrivacy")
    val contileSponsorsAndPrivacy by lazy {
        EventMetricType<ContileSponsorsAndPrivacyExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "contile_sponsors_and_privacy",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Stores the tile id as one integer quantity, sent in the impression ping and reset after each
     * send.
     */
    @get:JvmName("contileTileId")
    val contileTileId by lazy {
        QuantityMetricType(
            CommonMetricData(
                category = "top_sites",
                name = "contile_tile_id",
                sendInPings = listOf("topsites-impression"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * Single optional source; an instance with null produces an empty map.
     */
    data class GoogleTopSiteRemovedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * An event in "events" whose only allowed extra is "source".
     */
    @get:JvmName("googleTopSiteRemoved")
    val googleTopSiteRemoved by lazy {
        EventMetricType<GoogleTopSiteRemovedExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "google_top_site_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Two independent optional fields. Either, both or neither may appear in the recorded map.
     */
    data class LongPressExtra(
        val source: String? = null,
        val type: String? = null
    ) : EventExtras {
        /**
         * For example, source = "home" with type = null gives {"source" to "home"}, and setting
         * both gives two entries in the order source, then type.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            type?.let { map["type"] = it }
            return map
        }
    }

    /**
     * The key list "source","type" matches the two keys LongPressExtra writes.
     */
    @get:JvmName("longPress")
    val longPress by lazy {
        EventMetricType<LongPressExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "long_press",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source","type")
        )
    }
    /**
     * Records with no extras, like the other NoExtras events in this object.
     */
    @get:JvmName("openBaiduSearchAttribution")
    val openBaiduSearchAttribution by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "top_sites",
                name = "open_baidu_search_attribution",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Single optional source field, mapped to the "source" key only when it is non-null.
     */
    data class OpenContileInPrivateTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * An event in "events" that accepts only the "source" extra.
     */
    @get:JvmName("openContileInPrivateTab")
    val openContileInPrivateTab by lazy {
        EventMetricType<OpenContileInPrivateTabExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_contile_in_private_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Same single-field shape; a separate type tied to the event below.
     */
    data class OpenContileTopSiteExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Goes only to "events", unlike the click and impression events, which also reach the
     * impression ping.
     */
    @get:JvmName("openContileTopSite")
    val openContileTopSite by lazy {
        EventMetricType<OpenContileTopSiteExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_contile_top_site",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Optional source; when it is null, nothing is added to the map.
     */
    data class OpenDefaultExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Allowed extra keys: just "source".
     */
    @get:JvmName("openDefault")
    val openDefault by lazy {
        EventMetricType<OpenDefaultExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_default",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Single optional source field for the event below.
     */
    data class OpenFrecencyExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * An event in "events" with a "source" extra.
     */
    @get:JvmName("openFrecency")
    val openFrecency by lazy {
        EventMetricType<OpenFrecencyExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_frecency",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Optional source, converted to the "source" key only if present.
     */
    data class OpenGoogleSearchAttributionExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Accepts only the "source" extra and is sent in "events".
     */
    @get:JvmName("openGoogleSearchAttribution")
    val openGoogleSearchAttribution by lazy {
        EventMetricType<OpenGoogleSearchAttributionExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_google_search_attribution",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Same single-field pattern; a null source gives an empty map.
     */
    data class OpenInNewTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Allowed keys are just "source", matching OpenInNewTabExtra.
     */
    @get:JvmName("openInNewTab")
    val openInNewTab by lazy {
        EventMetricType<OpenInNewTabExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_in_new_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Optional source for the event below, omitted when null.
     */
    data class OpenInPrivateTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * An event in "events" with a single "source" extra.
     */
    @get:JvmName("openInPrivateTab")
    val openInPrivateTab by lazy {
        EventMetricType<OpenInPrivateTabExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_in_private_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Single optional source field, mapped only when present.
     */
    data class OpenPinnedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Allowed key list "source" matches OpenPinnedExtra.
     */
    @get:JvmName("openPinned")
    val openPinned by lazy {
        EventMetricType<OpenPinnedExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "open_pinned",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * Optional source; with null, the remove event is recorded with no extras.
     */
    data class RemoveExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * An event in "events" accepting only "source".
     */
    @get:JvmName("remove")
    val remove by lazy {
        EventMetricType<RemoveExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "remove",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("source")
        )
    }
    /**
     * A NoExtras event with an empty key list, sent in "events".
     */
    @get:JvmName("showLess")
    val showLess by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "top_sites",
                name = "show_less",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * Pairs with showLess; it also carries no extras.
     */
    @get:JvmName("showMore")
    val showMore by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "top_sites",
                name = "show_more",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
    /**
     * The page is carried as a String rather than a number, so callers must format it themselves
     * before recording.
     */
    data class SwipeCarouselExtra(
        val page: String? = null
    ) : EventExtras {
        /**
         * For example, page = "2" gives {"page" to "2"}, and a null page gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            page?.let { map["page"] = it }
            return map
        }
    }

    /**
     * The allowed key list contains only "page", which matches SwipeCarouselExtra.
     */
    @get:JvmName("swipeCarousel")
    val swipeCarousel by lazy {
        EventMetricType<SwipeCarouselExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "swipe_carousel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("page")
        )
    }
}
