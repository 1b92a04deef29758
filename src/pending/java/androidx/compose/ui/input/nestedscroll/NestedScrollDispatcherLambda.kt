/*
 * A no-argument function that picks its action by `$id`: 0 returns a NestedScrollDispatcher's
 * scope, and any other value dismisses an ImportPasswordsDialogFragment.
 */
package androidx.compose.ui.input.nestedscroll

import org.mozilla.fenix.settings.logins.ImportPasswordsDialogFragment

class NestedScrollDispatcherLambda(
    val `$name`: Any,
    val `$id`: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {

        return when (`$id`.toInt()) {
            0 -> (`$name` as NestedScrollDispatcher).scope

            else -> {
                (`$name` as ImportPasswordsDialogFragment).dismissInternal(false, false)
                Unit
            }
        }
    }
}
