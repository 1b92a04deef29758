package org.mozilla.fenix.home.ui

import mozilla.components.feature.summarize.settings.SummarizePagesPreferenceToggled
import org.mozilla.fenix.home.store.HomepageState

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda6 : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Byte

    @JvmField
    val `f$0`: Any?

    constructor(obj: Any?, b: Byte) {
        this.`$r8$classId` = b
        this.`f$0` = obj
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> {
                // Assumes the private homepage; any other HomepageState subtype throws
                // ClassCastException here.
                val middleSearchState = ((this.`f$0` as HomepageState) as HomepageState.Private).middleSearchState
                // The search bar counts as shown only when it is both enabled and visible.
                return middleSearchState.searchBarEnabled && middleSearchState.searchBarVisible
            }
            else -> {
                (this.`f$0` as Function1<Any?, Any?>).invoke(SummarizePagesPreferenceToggled)
                return Unit
            }
        }
    }
}
