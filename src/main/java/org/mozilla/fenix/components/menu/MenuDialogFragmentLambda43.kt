package org.mozilla.fenix.components.menu

import org.mozilla.fenix.components.menu.store.MenuAction

/**
 * For [classId] 0, sends [MenuAction.Navigate.Stop] to the menuStore of a [MenuDialogFragment];
 * otherwise invokes the wrapped [Function0].
 */
class MenuDialogFragmentLambda43(
    private val target: Any,
    private val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        // The classId chosen at construction must match the target's type, or the cast throws
        // ClassCastException.
        when (classId) {
            0.toByte() -> (target as MenuDialogFragment).menuStore.dispatch(
                MenuAction.Navigate.Stop,
            )
            else -> (target as Function0<*>).invoke()
        }
    }
}
