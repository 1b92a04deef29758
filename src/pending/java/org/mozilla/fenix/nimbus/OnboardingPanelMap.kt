package org.mozilla.fenix.nimbus

import mozilla.telemetry.glean.GleanMetrics.GleanDatabase

/**
 * Merged callback: [classId] 0 builds the lookup from manifest keys to [OnboardingPanel] values,
 * any other id forwards to a Glean database callback.
 */
class OnboardingPanelMap(private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          // Five panel keys map one-to-one to enum values; a lookup with any other string returns
          // null.
          mapOf(
              "privacy-notice" to OnboardingPanel.PRIVACY_NOTICE,
              "sync" to OnboardingPanel.SYNC,
              "tcp" to OnboardingPanel.TCP,
              "themes" to OnboardingPanel.THEMES,
              "toolbar-placement" to OnboardingPanel.TOOLBAR_PLACEMENT,
          )
      }
      else -> GleanDatabase.`$r8$lambda$MsHggetC_3fM8qPdJ5wjY8TA73w`()
  }
}
