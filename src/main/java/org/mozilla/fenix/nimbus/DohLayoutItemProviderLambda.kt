/*
 * Turns a provider factory kept in mutable state into a no-argument function.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class DohLayoutItemProviderLambda(private val state:MutableState<()-> LazyLayoutItemProvider>):
    Function0<LazyLayoutItemProvider> {
    /**
     * The state is read on every call, so a replaced factory is used right away.
     */
    override fun invoke(): LazyLayoutItemProvider = state.value()
}
