/*
 * For classId 0, reports whether the homepage opening-screen feature defaults to
 * HOMEPAGE_FOUR_HOURS; any other id delegates to a TabsTray call.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.OpeningScreenOption

/**
 * Shared function class for lambdas used by [Settings]; [classId] selects the body that runs.
 */
@Suppress("unused", "unchecked_cast")
class SettingsLambda15 private constructor(val classId: Byte) : () -> Any? {
    /**
     * The Settings argument is not stored; it only selects body 0.
     */
    constructor(settings: Settings) : this(0)

    constructor() : this(1)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val nimbusOptions = FxNimbus.features.homepageOpeningScreenDefault.value()
                // Any other default option, such as HOMEPAGE, yields false.
                nimbusOptions.defaultOption == OpeningScreenOption.HOMEPAGE_FOUR_HOURS
            }
            else -> TabsTray.`$r8$lambda$9_HeofaZCUKyUj8VXwcX7X_GnJ8`()
        }
    }
}
