/*
 * A no-argument function with two behaviours, picked by classId. Id 0 closes a dialog by writing
 * DialogState.Closed into a captured MutableState. Any other id reports whether a captured Compose
 * Transition is still settling.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.home.topsites.store.DialogState

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda11 : Function0<Any?> {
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
                val transition = this.target as Transition<*>
                // True while any of these hold. For example, target Visible with current Hidden
                // gives true even before the animation starts running.
                return transition.targetState != transition.transitionState.currentState ||
                    transition.isRunning ||
                    transition.updateChildrenNeeded
            }
        }
    }
}
