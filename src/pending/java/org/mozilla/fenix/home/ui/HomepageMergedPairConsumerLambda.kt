package org.mozilla.fenix.home.ui

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.home.topsites.AddShortcutSource
import org.mozilla.fenix.home.topsites.store.DialogState
import org.mozilla.fenix.home.topsites.store.PopularSite

/**
 * One-argument callback whose behaviour is picked by [classId]:
 *  0: (PopularSite) -> saves it as a shortcut through the HomepageInteractor and closes the dialog state;
 *  otherwise: (DisposableEffectScope) -> adds a child transition and returns its dispose result.
 */
class HomepageMergedPairConsumerLambda(
    val first: Any,
    val second: Any,
    val classId: Byte,
) : (Any?) -> Any? {
    /**
     * first, second and the argument must match the types expected by classId, or invoke throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val interactor = first as HomepageInteractor
            val state = second as MutableState<DialogState>
            val site = a as PopularSite
            // The site's title and url become the shortcut, and POPULAR records where it came
            // from.
            interactor.onSaveShortcut(site.title, site.url, AddShortcutSource.POPULAR)
            // The dialog is closed only after the shortcut has been handed to the interactor.
            state.value = DialogState.Closed
            Unit
        }
        else -> {
            val transition = first as Transition<Any?>
            val ti = second as TransitionInstance
            val scope = a as DisposableEffectScope
            // Registered as a child of the parent transition until the effect is disposed.
            transition._transitions += ti
            // Remove the child transition again when the effect leaves the composition
            scope.onDispose { transition._transitions -= ti }
        }
    }
}
