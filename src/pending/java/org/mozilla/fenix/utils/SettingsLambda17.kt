/*
 * For classId 0, reports whether the homepage opening-screen feature defaults to LAST_TAB; id 1
 * calls into TabsTray, and any other id returns Unit.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.OpeningScreenOption

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda17(val classId: Byte) : () -> Any? {
    /**
     * Ignores its Settings argument and fixes classId to 0.
     */
    constructor(settings: Settings) : this(0)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val nimbusOptions = FxNimbus.features.homepageOpeningScreenDefault.value()
                // True only when the Nimbus default option equals LAST_TAB.
                nimbusOptions.defaultOption == OpeningScreenOption.LAST_TAB
            }
            1 -> TabsTray.`$r8$lambda$ewgSpQ1EIlt84uv0oNUkwr9bK7w`()
            else -> Unit
        }
    }
}
