/*
 * Reports whether a swipe-to-dismiss gesture is in progress: true for any dismiss direction except
 * Settled.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

class TabSwipeSettledLambda(private val state: SwipeToDismissBoxState) : Function0<Boolean> {
    override fun invoke(): Boolean {
		return state.dismissDirection != SwipeToDismissBoxValue.Settled
	}
}
