/*
 * Declares the listen_to_page telemetry metrics as Glean metric objects on one Kotlin object, plus
 * one data class for each event that carries extras. A caller reaches a metric through its
 * property. The first access builds the metric from its category, name, target ping and lifetime,
 * and every later access returns that same instance. Events go to the events ping, while counters,
 * the string and the distributions go to the metrics ping. When an event with extras is recorded,
 * its extras object turns its non-null fields into a string map through toExtraRecord, using the
 * same keys that the event's constructor declares.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.MemoryDistributionMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.TimingDistributionMetricType

/**
 * A singleton object, so every metric property is shared across the process and each lazy
 * initializer runs at most once. Kotlin's default lazy mode is synchronized, so threads that touch
 * a property for the first time at the same moment still get a single instance.
 */
public object ListenToPage {
    /**
     * JvmName gives Java callers a getter named ttsEngine() instead of getTtsEngine(). Every
     * public metric here does the same except sessionMaxThermalStatus, which keeps the default
     * getter name.
     */
    @get:JvmName("ttsEngine")
    @Suppress("ObjectPropertyName")
    public val ttsEngine by lazy {
        // This is the only metric here with APPLICATION lifetime: Glean keeps its value until the
        // application restarts instead of clearing it when the metrics ping is sent, as the
        // PING-lifetime metrics are. Setting a new string replaces the old one rather than adding
        // to it.
        StringMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "tts_engine",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    @get:JvmName("audioRanOut")
    @Suppress("ObjectPropertyName")
    public val audioRanOut by lazy {
        // Counter with PING lifetime: each add raises the stored total, and the total is cleared
        // after the metrics ping carrying it is sent.
        CounterMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "audio_ran_out",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * Units: kilobyte
     */
    @get:JvmName("chunkAudioSize")
    @Suppress("ObjectPropertyName")
    public val chunkAudioSize by lazy {
        // MemoryUnit.KILOBYTE makes each accumulated value count as kilobytes. For example,
        // accumulating 512 records 512 KB, which Glean stores in bytes as 524288.
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "chunk_audio_size",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), MemoryUnit.KILOBYTE
        )
    }

    @get:JvmName("chunkGapDuration")
    @Suppress("ObjectPropertyName")
    public val chunkGapDuration by lazy {
        // Timing distribution with TimeUnit.MILLISECOND as its unit. chunkSynthesisDuration,
        // extractionDuration, openingSynthesisDuration, playbackStartDuration,
        // preparationDuration, the two seek latencies and timeToFirstAudio share this exact
        // configuration and differ only in name, so each keeps its own separate set of samples.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "chunk_gap_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    @get:JvmName("chunkSynthesisDuration")
    @Suppress("ObjectPropertyName")
    public val chunkSynthesisDuration by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "chunk_synthesis_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * Extras:
     *   language_source: String
     *   language: String
     */
    @get:JvmName("contentReady")
    @Suppress("ObjectPropertyName")
    public val contentReady by lazy {
        // Event with ContentReadyExtra as its typed extras. The allowed key list, language and
        // language_source, is exactly the pair of keys ContentReadyExtra.toExtraRecord can write.
        // The final positional argument is true here, as on every event in this object, and false
        // on each non-event metric that passes it.
        EventMetricType<ContentReadyExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "content_ready",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "language", "language_source"
            )
        )
    }

    @get:JvmName("contentUnavailable")
    @Suppress("ObjectPropertyName")
    public val contentUnavailable by lazy {
        // NoExtras as the type parameter, together with the empty key list, means this event is
        // recorded with no extra data. playbackEnded, playbackFailed, playbackStarted, requested,
        // synthesisFailed and the speed and voice list open and dismiss events follow the same
        // pattern.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "content_unavailable",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("extractionDuration")
    @Suppress("ObjectPropertyName")
    public val extractionDuration by lazy {
        // Extraction timing is kept in its own distribution, apart from the preparation and
        // synthesis timings, so samples recorded here never mix with theirs.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "extraction_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * Extras:
     *   language: String
     */
    @get:JvmName("noOfflineVoice")
    @Suppress("ObjectPropertyName")
    public val noOfflineVoice by lazy {
        // The key list holds only language, the single key NoOfflineVoiceExtra writes, so an
        // extras object built without a language records this event with no extras.
        EventMetricType<NoOfflineVoiceExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "no_offline_voice",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "language"
            )
        )
    }

    /**
     * Units: kilobyte
     */
    @get:JvmName("openingChunkAudioSize")
    @Suppress("ObjectPropertyName")
    public val openingChunkAudioSize by lazy {
        // Same kilobyte memory distribution setup as chunkAudioSize, but under its own name, so
        // samples recorded here are kept apart from that distribution.
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "opening_chunk_audio_size",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), MemoryUnit.KILOBYTE
        )
    }

    @get:JvmName("openingSynthesisDuration")
    @Suppress("ObjectPropertyName")
    public val openingSynthesisDuration by lazy {
        // Millisecond timing distribution with its own name, so its samples stay separate from
        // chunkSynthesisDuration even though the configuration is identical.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "opening_synthesis_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * Extras:
     *   source: String
     */
    @get:JvmName("pausePressed")
    @Suppress("ObjectPropertyName")
    public val pausePressed by lazy {
        // PausePressedExtra supplies the single source key. playPressed, skipBackPressed,
        // skipForwardPressed and stopped use the same one-key shape, each through its own extras
        // class.
        EventMetricType<PausePressedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "pause_pressed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "source"
            )
        )
    }

    /**
     * Extras:
     *   source: String
     */
    @get:JvmName("playPressed")
    @Suppress("ObjectPropertyName")
    public val playPressed by lazy {
        // Uses PlayPressedExtra rather than sharing PausePressedExtra, so the extras type checked
        // at the record call matches this event.
        EventMetricType<PlayPressedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "play_pressed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "source"
            )
        )
    }

    @get:JvmName("playbackEnded")
    @Suppress("ObjectPropertyName")
    public val playbackEnded by lazy {
        // Event with no extras; the only data it carries is the fact and timing of the event
        // itself.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "playback_ended",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("playbackFailed")
    @Suppress("ObjectPropertyName")
    public val playbackFailed by lazy {
        // Recorded with no extras, so any failure detail has to be captured elsewhere.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "playback_failed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("playbackStartDuration")
    @Suppress("ObjectPropertyName")
    public val playbackStartDuration by lazy {
        // Playback start timing in milliseconds, sent in the metrics ping and cleared after each
        // one.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "playback_start_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    @get:JvmName("playbackStarted")
    @Suppress("ObjectPropertyName")
    public val playbackStarted by lazy {
        // Event with no extras, placed in the events ping beside playbackEnded and playbackFailed.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "playback_started",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("preparationDuration")
    @Suppress("ObjectPropertyName")
    public val preparationDuration by lazy {
        // Millisecond timing distribution, separate from extractionDuration, so the two timings
        // are never combined into one distribution.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "preparation_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    @get:JvmName("requested")
    @Suppress("ObjectPropertyName")
    public val requested by lazy {
        // Event with no extras, named simply requested within the listen_to_page category.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "requested",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("seekLatency")
    @Suppress("ObjectPropertyName")
    public val seekLatency by lazy {
        // seekLatency and seekLatencyQueued have identical configuration, so a sample lands in one
        // or the other only according to which property the caller records it on.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "seek_latency",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    @get:JvmName("seekLatencyQueued")
    @Suppress("ObjectPropertyName")
    public val seekLatencyQueued by lazy {
        // Kept as a separate distribution from seekLatency under the seek_latency_queued name.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "seek_latency_queued",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * Extras:
     *   direction: String
     */
    @get:JvmName("seekPerformed")
    @Suppress("ObjectPropertyName")
    public val seekPerformed by lazy {
        // The single key, direction, matches what SeekPerformedExtra writes. Its value is a free
        // String, so the recording code decides which direction strings appear.
        EventMetricType<SeekPerformedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "seek_performed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "direction"
            )
        )
    }

    /**
     * Expected values: 'none', 'light', 'moderate', 'severe', 'critical', 'emergency', 'shutdown'
     */
    @Suppress("ObjectPropertyName")
    public val sessionMaxThermalStatus by lazy {
        // Labeled counter: each label from the set gets its own count, and the metric is built
        // with sessionMaxThermalStatusLabel, which has the same category and name. The set lists
        // the seven labels alphabetically while the doc comment lists them in severity order, and
        // set order has no effect. The lazy delegate matters because sessionMaxThermalStatusLabel
        // is declared below this property: an eager initializer here would run first and read that
        // field before it was assigned.
        LabeledMetricType<CounterMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "listen_to_page",
                    name = "session_max_thermal_status",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ), sessionMaxThermalStatusLabel, setOf(
                "critical", "emergency", "light", "moderate", "none", "severe", "shutdown"
            )
        )
    }

    /**
     * Private plain counter with the same category, name, ping and lifetime as the labeled metric
     * above. It is not lazy, so it is assigned while the object initializes, before any access to
     * sessionMaxThermalStatus can run its lazy block and read it.
     */
    @Suppress("ObjectPropertyName")
    private val sessionMaxThermalStatusLabel = CounterMetricType(
        CommonMetricData(
            category = "listen_to_page",
            name = "session_max_thermal_status",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            false
        )
    )

    /**
     * Extras:
     *   source: String
     */
    @get:JvmName("skipBackPressed")
    @Suppress("ObjectPropertyName")
    public val skipBackPressed by lazy {
        // Event with a single source extra, supplied through SkipBackPressedExtra.
        EventMetricType<SkipBackPressedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "skip_back_pressed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "source"
            )
        )
    }

    /**
     * Extras:
     *   source: String
     */
    @get:JvmName("skipForwardPressed")
    @Suppress("ObjectPropertyName")
    public val skipForwardPressed by lazy {
        // Mirrors skipBackPressed with its own extras class and the same source key.
        EventMetricType<SkipForwardPressedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "skip_forward_pressed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "source"
            )
        )
    }

    @get:JvmName("speedListDismissed")
    @Suppress("ObjectPropertyName")
    public val speedListDismissed by lazy {
        // Event with no extras, distinct from voiceListDismissed, so dismissals of the two lists
        // are counted separately.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "speed_list_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("speedListOpened")
    @Suppress("ObjectPropertyName")
    public val speedListOpened by lazy {
        // Event with no extras, recorded under speed_list_opened.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "speed_list_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    /**
     * Extras:
     *   speed: String
     *   source: String
     */
    @get:JvmName("speedSelected")
    @Suppress("ObjectPropertyName")
    public val speedSelected by lazy {
        // The keys source and speed, listed alphabetically, are the two keys SpeedSelectedExtra
        // can write. The speed arrives as a String, so its text form is set by the caller.
        EventMetricType<SpeedSelectedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "speed_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "source", "speed"
            )
        )
    }

    /**
     * Extras:
     *   source: String
     */
    @get:JvmName("stopped")
    @Suppress("ObjectPropertyName")
    public val stopped by lazy {
        // StoppedExtra carries only source, the same one-key shape as the button events above.
        EventMetricType<StoppedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "stopped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "source"
            )
        )
    }

    @get:JvmName("synthesisFailed")
    @Suppress("ObjectPropertyName")
    public val synthesisFailed by lazy {
        // Event with no extras in the events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "synthesis_failed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("thermalThrottlingEntered")
    @Suppress("ObjectPropertyName")
    public val thermalThrottlingEntered by lazy {
        // Plain counter reset after each metrics ping, like audioRanOut.
        CounterMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "thermal_throttling_entered",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    @get:JvmName("timeToFirstAudio")
    @Suppress("ObjectPropertyName")
    public val timeToFirstAudio by lazy {
        // Millisecond timing distribution, recorded separately from playbackStartDuration.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "listen_to_page",
                name = "time_to_first_audio",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ), TimeUnit.MILLISECOND
        )
    }

    @get:JvmName("voiceListDismissed")
    @Suppress("ObjectPropertyName")
    public val voiceListDismissed by lazy {
        // Event with no extras, recorded under voice_list_dismissed.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "voice_list_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    @get:JvmName("voiceListOpened")
    @Suppress("ObjectPropertyName")
    public val voiceListOpened by lazy {
        // Event with no extras, recorded under voice_list_opened.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "listen_to_page",
                name = "voice_list_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf()
        )
    }

    /**
     * Extras:
     *   is_default: Boolean
     *   source: String
     */
    @get:JvmName("voiceSelected")
    @Suppress("ObjectPropertyName")
    public val voiceSelected by lazy {
        // The doc comment declares is_default as a Boolean extra, but VoiceSelectedExtra converts
        // it to a string before recording, so the event's extras are strings only.
        EventMetricType<VoiceSelectedExtra>(
            CommonMetricData(
                category = "listen_to_page",
                name = "voice_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ), listOf(
                "is_default", "source"
            )
        )
    }

    /**
     * Extra data for the `content_ready` event.
     */
    public data class ContentReadyExtra(
        public val language: String? = null,
        public val languageSource: String? = null,
    ) : EventExtras {
        /**
         * Builds the extras map from the non-null fields alone. ContentReadyExtra() yields an
         * empty map, while ContentReadyExtra(language = "fr") yields the single entry language=fr.
         */
        override fun toExtraRecord(): Map<String, String> {
            // A new mutable map on each call, returned as a read-only Map, so nothing is kept
            // between calls.
            val map = mutableMapOf<String, String>()
            language?.let { map["language"] = it }
            // The Kotlin field languageSource is written under the snake_case key language_source,
            // the spelling the contentReady key list declares.
            languageSource?.let { map["language_source"] = it }
            return map
        }
    }

    /**
     * Extra data for the `no_offline_voice` event.
     */
    public data class NoOfflineVoiceExtra(
        public val language: String? = null,
    ) : EventExtras {
        /**
         * Returns an empty map when language is null, otherwise a single language entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            language?.let { map["language"] = it }
            return map
        }
    }

    /**
     * Extra data for the `pause_pressed` event.
     */
    public data class PausePressedExtra(
        public val source: String? = null,
    ) : EventExtras {
        /**
         * The same null-skipping pattern: PausePressedExtra() produces an empty map, and a set
         * source produces one entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extra data for the `play_pressed` event.
     */
    public data class PlayPressedExtra(
        public val source: String? = null,
    ) : EventExtras {
        /**
         * Same shape as PausePressedExtra.toExtraRecord, writing the source key only when it is
         * non-null.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extra data for the `seek_performed` event.
     */
    public data class SeekPerformedExtra(
        public val direction: String? = null,
    ) : EventExtras {
        /**
         * Writes direction only when it is set, so SeekPerformedExtra() records the seek event
         * with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            direction?.let { map["direction"] = it }
            return map
        }
    }

    /**
     * Extra data for the `skip_back_pressed` event.
     */
    public data class SkipBackPressedExtra(
        public val source: String? = null,
    ) : EventExtras {
        /**
         * Writes the source key only when it is non-null.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extra data for the `skip_forward_pressed` event.
     */
    public data class SkipForwardPressedExtra(
        public val source: String? = null,
    ) : EventExtras {
        /**
         * Writes the source key only when it is non-null, the same as SkipBackPressedExtra.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extra data for the `speed_selected` event.
     */
    public data class SpeedSelectedExtra(
        public val source: String? = null,
        public val speed: String? = null,
    ) : EventExtras {
        /**
         * Each field is checked on its own: SpeedSelectedExtra(speed = "1.5") yields only
         * speed=1.5 and no source key.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            speed?.let { map["speed"] = it }
            return map
        }
    }

    /**
     * Extra data for the `stopped` event.
     */
    public data class StoppedExtra(
        public val source: String? = null,
    ) : EventExtras {
        /**
         * Writes source only when it is present, otherwise it returns an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extra data for the `voice_selected` event.
     */
    public data class VoiceSelectedExtra(
        public val isDefault: Boolean? = null,
        public val source: String? = null,
    ) : EventExtras {
        /**
         * Worked case: VoiceSelectedExtra(isDefault = false) returns is_default=false, because
         * false is non-null and is turned into text with toString. Only a null isDefault leaves
         * that key out.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            isDefault?.let { map["is_default"] = it.toString() }
            // Source is added after is_default. Insertion order in this map does not change which
            // keys are sent.
            source?.let { map["source"] = it }
            return map
        }
    }
}
