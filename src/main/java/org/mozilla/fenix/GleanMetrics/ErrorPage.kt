package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Each metric below is wrapped in lazy, so its metric object is built only the first time the
 * property is read.
 */
object ErrorPage {
  /**
   * Something happened that caused the error page to show up instead of the content.
   */
  @get:JvmName("visitedError")
  val visitedError: EventMetricType<VisitedErrorExtra> by lazy {
    // The "error_type" entry must match the key written in toExtraRecord, since this list declares
    // which extra keys the event accepts.
    EventMetricType<VisitedErrorExtra>(
        CommonMetricData(
            "error_page",
            "visited_error",
            listOf("events"),
            Lifetime.PING,
            false,
            null,
            true
        ),
        listOf("error_type")
    )
  }

  /**
   * Extra keys for event type: visited_error
   * @param errorType
   *        The type of error.
   */
  data class VisitedErrorExtra(
    val errorType: String? = null
  ) : EventExtras {
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()
      // A null errorType leaves the key out instead of storing an empty value, so
      // VisitedErrorExtra() with no arguments records the event with no extras.
      this.errorType?.let { map.put("error_type", it) }
      return map
    }
  }

  /**
   * The user selected the "Archive" search name
   */
  @get:JvmName("archiveSearchWebSelected")
  val archiveSearchWebSelected: EventMetricType<NoExtras> by lazy {
    // NoExtras paired with an empty key list means this event carries only its name, with no extra
    // keys.
    EventMetricType<NoExtras>(
        CommonMetricData(
            "error_page",
            "archive_search_web_selected",
            listOf("events"),
            Lifetime.PING,
            false,
            null,
            true
        ),
        emptyList()
    )
  }

  /**
   * The user selected the "Archive" button
   */
  @get:JvmName("archiveButtonClicked")
  val archiveButtonClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
        CommonMetricData(
            "error_page",
            "archive_button_clicked",
            listOf("events"),
            Lifetime.PING,
            false,
            null,
            true
        ),
        emptyList()
    )
  }

  /**
   * The user opened an archived version of a certain page
   */
  @get:JvmName("archivedVersionOpened")
  val archivedVersionOpened: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
        CommonMetricData(
            "error_page",
            "archived_version_opened",
            listOf("events"),
            Lifetime.PING,
            false,
            null,
            true
        ),
        emptyList()
    )
  }
}
