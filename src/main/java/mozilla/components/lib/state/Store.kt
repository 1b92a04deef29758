package mozilla.components.lib.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A redux store: it holds a [State], and [dispatch] passes each [Action] through the middleware
 * chain, in the order given, into the [reducer], then tells the observers of the new state.
 */
open class Store<S : State, A : Action>(
    initialState: S,
    private val reducer: Reducer<S, A>,
    middleware: List<Middleware<S, A>> = emptyList(),
) {
    private val currentState = MutableStateFlow(initialState)
    private val observers = mutableListOf<Observer<S>>()
    private val chain: (A) -> Unit = middleware.foldRight<Middleware<S, A>, (A) -> Unit>(::reduce) { m, next ->
        { action -> m(this, next, action) }
    }

    /**
     * The current state.
     */
    val state: S
        get() = currentState.value

    /**
     * The states of this store, starting with the current one.
     */
    val stateFlow: StateFlow<S>
        get() = currentState

    /**
     * Dispatches [action]: the middleware sees it first, then the reducer makes the new state.
     */
    fun dispatch(action: A) {
        synchronized(this) { chain(action) }
    }

    /**
     * Tells [observer] of the current state now and of each new state until the returned
     * [Subscription] is unsubscribed.
     */
    fun observeManually(observer: Observer<S>): Subscription {
        synchronized(observers) { observers.add(observer) }
        observer(state)
        return Subscription { synchronized(observers) { observers.remove(observer) } }
    }

    private fun reduce(action: A) {
        val old = currentState.value
        val new = reducer(old, action)
        if (new == old) return
        currentState.value = new
        synchronized(observers) { observers.toList() }.forEach { it(new) }
    }

    /**
     * Ends an observation started with [observeManually].
     */
    fun interface Subscription {
        fun unsubscribe()
    }
}
