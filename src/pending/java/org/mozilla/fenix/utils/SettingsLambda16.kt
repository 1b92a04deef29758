package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.OpeningScreenOption

/** Shared function class for lambdas used by [Settings]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda16(val classId: Byte) : () -> Any? {
    /**
     * The Settings argument is not stored; it fixes classId at 0.
     */
    constructor(settings: Settings) : this(0)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> FxNimbus.features.homepageOpeningScreenDefault.value().defaultOption == OpeningScreenOption.HOMEPAGE
            // Ids above 1 return Unit and run nothing.
            1 -> TabsTray.`$r8$lambda$_uRkT5G60PoREeWLMcAlBN20aNA`()
            else -> Unit
        }
    }
}
