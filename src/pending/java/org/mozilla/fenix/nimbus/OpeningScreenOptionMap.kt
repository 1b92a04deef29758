package org.mozilla.fenix.nimbus

import mozilla.telemetry.glean.GleanMetrics.GleanError

/**
 * Merged callback: [classId] 0 builds the lookup from manifest keys to [OpeningScreenOption] values,
 * any other id forwards to a Glean error callback.
 */
class OpeningScreenOptionMap(private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          // Only these three keys resolve; a lookup with any other string, including one in
          // different case, returns null.
          mapOf(
              "homepage" to OpeningScreenOption.HOMEPAGE,
              "homepage-four-hours" to OpeningScreenOption.HOMEPAGE_FOUR_HOURS,
              "last-tab" to OpeningScreenOption.LAST_TAB,
          )
      }
      else -> GleanError.`$r8$lambda$yUbz0jr85vxmP55lKDoNOGCLBq0`()
  }
}
