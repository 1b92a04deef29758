package mozilla.components.lib.state.ext

import kotlinx.coroutines.flow.Flow
import mozilla.components.lib.state.Action
import mozilla.components.lib.state.State
import mozilla.components.lib.state.Store

/**
 * The states of this store as a [Flow]: the current state, then each new one.
 */
fun <S : State, A : Action> Store<S, A>.flow(): Flow<S> = stateFlow
