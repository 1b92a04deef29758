package mozilla.components.lib.state

/**
 * A state that a [Store] holds. Implementations are immutable; a [Reducer] makes a new one.
 */
interface State

/**
 * An action that is dispatched on a [Store] to change its [State].
 */
interface Action

/**
 * Makes the next state from the current state and an action.
 */
typealias Reducer<S, A> = (S, A) -> S

/**
 * Sees every action dispatched on a [Store] before it is reduced. It passes the action (or another
 * one) on by calling [next], or drops it by not calling it; it may dispatch further actions on the
 * store.
 */
typealias Middleware<S, A> = (store: Store<S, A>, next: (A) -> Unit, action: A) -> Unit

/**
 * Told of each new state of a [Store].
 */
typealias Observer<S> = (S) -> Unit
