package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.HomeScreenSection

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda11 private constructor(val classId: Byte) : () -> Any? {
    /**
     * With the id constructor private, only 0 (from a Settings, not stored) and 1 (no arguments)
     * can occur.
     */
    constructor(settings: Settings) : this(0)

    constructor() : this(1)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> Settings.homescreenSections[HomeScreenSection.JUMP_BACK_IN] == true
            else -> TabsTray.`$r8$lambda$ov9l8_FCYZlHEnGA_Iepvvef_5U`()
        }
    }
}
