/*
 * Tests that the store runs its middleware in list order before the reducer, and that a middleware
 * can drop an action, rewrite it, or dispatch a new one from inside the chain. A manual
 * subscription records each new state until it is unsubscribed.
 */
package mozilla.components.lib.state

import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTest {
    private data class Count(val value: Int) : State
    private sealed class Op : Action {
        data class Add(val n: Int) : Op()
        object Drop : Op()
    }

    private fun reduce(state: Count, action: Op) = when (action) {
        is Op.Add -> state.copy(value = state.value + action.n)
        Op.Drop -> state
    }

    @Test
    fun `middleware runs in order before the reducer and may drop, rewrite or dispatch`() {
        val seen = mutableListOf<String>()
        val first: Middleware<Count, Op> = { store, next, action ->
            seen += "first ${store.state.value}"
            if (action != Op.Drop) next(if (action == Op.Add(5)) Op.Add(50) else action)
        }
        val second: Middleware<Count, Op> = { store, next, action ->
            seen += "second"
            next(action)
            seen += "after ${store.state.value}"
            if (action == Op.Add(1)) store.dispatch(Op.Add(10))
        }
        val store = Store(Count(0), ::reduce, listOf(first, second))
        val states = mutableListOf<Int>()
        // The subscription gets the current state at once, hence the leading 0.
        val subscription = store.observeManually { states += it.value }

        // The second middleware reacts to Add(1) by dispatching Add(10) after the reducer runs,
        // giving 1, then 11.
        store.dispatch(Op.Add(1))
        // Drop is swallowed by the first middleware, so no state is emitted.
        store.dispatch(Op.Drop)
        // This is rewritten to Add(50): 11 + 50 = 61.
        store.dispatch(Op.Add(5))
        subscription.unsubscribe()
        store.dispatch(Op.Add(1))

        // 61 + 1 + 10 = 72; the last two states are not recorded because the subscription has
        // ended.
        assertEquals(72, store.state.value)
        assertEquals(listOf(0, 1, 11, 61), states)
        assertEquals(listOf("first 0", "second", "after 1", "first 1", "second", "after 11", "first 11", "first 11", "second", "after 61"), seen.take(10))
    }
}
