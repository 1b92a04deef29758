package mozilla.components.lib.state.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import mozilla.components.lib.state.Store

/**
 * Keeps a screen's [Store] in the screen's view model store, so that the same store outlives a
 * configuration change.
 */
class StoreProvider<T : Store<*, *>>(val store: T) : ViewModel() {
    companion object {
        /**
         * The store that [owner] keeps, built by [createStore] the first time.
         */
        fun <T : Store<*, *>> get(owner: ViewModelStoreOwner, createStore: () -> T): T {
            val factory = viewModelFactory { initializer { StoreProvider(createStore()) } }
            @Suppress("UNCHECKED_CAST")
            return (ViewModelProvider(owner, factory)[StoreProvider::class.java] as StoreProvider<T>).store
        }
    }
}
