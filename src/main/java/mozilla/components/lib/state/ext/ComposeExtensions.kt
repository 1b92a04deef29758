package mozilla.components.lib.state.ext

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import mozilla.components.lib.state.Action
import mozilla.components.lib.state.State
import mozilla.components.lib.state.Store
import androidx.compose.runtime.State as ComposeState

/**
 * This store's state, [map]ped, as a Compose state that follows the store while the caller stays
 * in the composition. Called in explicit-Composer form; the first [map] is kept.
 */
fun <S : State, A : Action, R> Store<S, A>.observeAsComposableState(
    map: (S) -> R,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): ComposeState<R> {
    composer.startReplaceGroup(-1469327460)
    val storeChanged = composer.changed(this)
    val state = composer.cache(storeChanged) { mutableStateOf(map(this.state)) }
    composer.cache(storeChanged) {
        object : RememberObserver {
            private var subscription: Store.Subscription? = null

            override fun onRemembered() {
                subscription = observeManually { state.value = map(it) }
            }

            override fun onForgotten() {
                subscription?.unsubscribe()
            }

            override fun onAbandoned() = Unit
        }
    }
    composer.endReplaceGroup()
    return state
}
