/*
 * A no-argument function with two behaviours, picked by classId. Id 0 closes a dialog by setting a
 * captured MutableState to DialogState.Closed. Any other id sends LearnMoreClicked to a captured
 * one-argument function. Both branches return Unit.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.MutableState
import mozilla.components.feature.summarize.settings.LearnMoreClicked
import org.mozilla.fenix.home.topsites.store.DialogState

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda8 : Function0<Any?> {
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
                (this.target as MutableState<DialogState>).value = DialogState.Closed
                return Unit
            }
            else -> {
                (this.target as Function1<Any?, Any?>).invoke(LearnMoreClicked)
                return Unit
            }
        }
    }
}
