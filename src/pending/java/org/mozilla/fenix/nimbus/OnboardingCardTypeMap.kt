package org.mozilla.fenix.nimbus

import mozilla.telemetry.glean.GleanMetrics.GleanDatabase

/**
 * Merged callback: [classId] 0 builds the lookup from manifest keys to [OnboardingCardType] values,
 * any other id forwards to a Glean database callback.
 */
class OnboardingCardTypeMap(private val classId: Byte) : () -> kotlin.Any? {
  /**
   * Maps hyphenated manifest keys to card types; a key not listed here has no entry, so a lookup
   * with it returns null.
   */
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          mapOf(
              "default-browser" to OnboardingCardType.DEFAULT_BROWSER,
              "marketing-data" to OnboardingCardType.MARKETING_DATA,
              "sync-sign-in" to OnboardingCardType.SYNC_SIGN_IN,
              "terms-of-service" to OnboardingCardType.TERMS_OF_SERVICE,
          )
      }
      else -> GleanDatabase.`$r8$lambda$SNOW2cYBNKQ10bfq84BZgefRfpE`()
  }
}
