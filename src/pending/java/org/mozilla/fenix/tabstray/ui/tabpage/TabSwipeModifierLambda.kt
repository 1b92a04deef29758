/*
 * Acts as either a predicate or a modifier factory, chosen by classId. With 0 it returns true
 * while the swipe has any direction other than Settled. With any other value it returns a Modifier
 * that adds custom drawing once the swipe progress reaches exactly 1.0.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import org.mozilla.fenix.home.collections.CollectionItemDrawLambda
import java.util.NoSuchElementException

class TabSwipeModifierLambda(private val state: SwipeToDismissBoxState, private val classId: Byte) : Function0<Any?> {
	override fun invoke(): Any {
		if (classId.toInt() == 0) {
			return state.dismissDirection != SwipeToDismissBoxValue.Settled
		} else {
			val swipeEndBoundary: Modifier = Modifier
			return try {
				when {
					// Only an exact 1.0f matches; a progress of 0.99f returns the plain modifier.
					state.progress == 1.0f -> {
						swipeEndBoundary.drawWithContent(CollectionItemDrawLambda())
					}
					else -> swipeEndBoundary
				}
			} catch (ignore: NoSuchElementException) {
				// If the try block throws NoSuchElementException, it falls back to the drawing
				// modifier, the same one returned at full progress.
				swipeEndBoundary.drawWithContent(CollectionItemDrawLambda())
			}
		}
	}
}
