package org.mozilla.fenix.home.ui

import androidx.compose.animation.core.Transition
import org.mozilla.fenix.home.interactor.HomepageInteractor

/**
 * No-argument callback whose behaviour is picked by [classId]:
 *  0: calls [HomepageInteractor.onDiscoverMoreClicked] on the target;
 *  1: returns the target [Transition]'s total duration in nanoseconds;
 *  otherwise: invokes the target as a () -> Unit.
 */
class HomepageMergedActionLambda(
    val target: Any,
    val classId: Byte,
) : () -> Any? {
    /**
     * Casts are unchecked, so a classId that does not match the target's type throws
     * ClassCastException only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            (target as HomepageInteractor).onDiscoverMoreClicked()
            // Returning Unit explicitly keeps this branch's result the same as the () -> Unit
            // branch.
            Unit
        }
        1 -> (target as Transition<*>).calculateTotalDurationNanos()
        else -> (target as () -> Unit).invoke()
    }
}
