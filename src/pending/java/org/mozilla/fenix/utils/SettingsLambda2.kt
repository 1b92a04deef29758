package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.HomeScreenSection

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda2 private constructor(val classId: Byte) : () -> Any? {
    /**
     * With the id constructor private, only 0 (from a Settings, not stored) and 1 (no arguments)
     * can occur.
     */
    constructor(settings: Settings) : this(0)

    constructor() : this(1)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> Settings.homescreenSections[HomeScreenSection.PRIVACY_REPORT] == true
            else -> TabsTray.`$r8$lambda$5k1cpG6dkqmTP5k2MiuOIv_Bz_s`()
        }
    }
}
