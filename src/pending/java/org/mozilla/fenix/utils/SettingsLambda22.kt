package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.HomeScreenSection

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda22 private constructor(val classId: Byte) : () -> Any? {
    /**
     * Only 0 and 1 can occur because the id constructor is private; the Settings argument is not
     * stored.
     */
    constructor(settings: Settings) : this(0)

    constructor() : this(1)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> Settings.homescreenSections[HomeScreenSection.POCKET] == true
            else -> TabsTray.`$r8$lambda$QFP5OPPsJP3n1nrEcjNi8oaNds8`()
        }
    }
}
