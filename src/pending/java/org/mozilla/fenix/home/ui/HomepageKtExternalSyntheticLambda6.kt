/*
 * A no-argument function with two behaviours, picked by classId. Id 0 reads a captured homepage
 * state and returns a Boolean for the middle search bar. Any other id passes
 * SummarizePagesPreferenceToggled to a captured one-argument function and returns Unit.
 */
package org.mozilla.fenix.home.ui

import mozilla.components.feature.summarize.settings.SummarizePagesPreferenceToggled
import org.mozilla.fenix.home.store.HomepageState

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda6 : Function0<Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val target: Any?

    constructor(target: Any?, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                // The target must be the Private variant of HomepageState; any other variant fails
                // this cast with ClassCastException.
                val middleSearchState = ((this.target as HomepageState) as HomepageState.Private).middleSearchState
                // True only when the bar is both enabled and visible. Enabled but hidden gives
                // false.
                return middleSearchState.searchBarEnabled && middleSearchState.searchBarVisible
            }
            else -> {
                (this.target as Function1<Any?, Any?>).invoke(SummarizePagesPreferenceToggled)
                return Unit
            }
        }
    }
}
