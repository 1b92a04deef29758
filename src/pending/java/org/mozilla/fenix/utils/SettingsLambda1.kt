package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.HomeScreenSection

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda1(val classId: Byte) : () -> Any? {
    /**
     * The Settings argument is not stored; this constructor always selects body 0.
     */
    constructor(settings: Settings) : this(0)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // A section missing from the map reads as null, which == true turns into false.
            0 -> Settings.homescreenSections[HomeScreenSection.TOP_SITES] == true
            1 -> System.currentTimeMillis()
            2 -> TabsTray.`$r8$lambda$pHUM2QUzaB_pOEOM74cgrNaps5A`()
            else -> Unit
        }
    }
}
