/*
 * Draws the temporary app bar and wires its button to dispatch a cancel action to the reporter
 * store.
 */
package org.mozilla.fenix.webcompat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.mozilla.fenix.webcompat.store.WebCompatReporterAction
import org.mozilla.fenix.webcompat.store.WebCompatReporterStore

internal class CancelAppBar(
    private val store: WebCompatReporterStore,
) {
    @Composable
    operator fun invoke() {
        // The lambda is remembered per store, so recompositions reuse it until a different store
        // is passed in.
        val onCancel: () -> Unit = remember(store) {
            { store.dispatch(WebCompatReporterAction.CancelClicked) }
        }
        TempAppBar(onCancel)
    }
}
