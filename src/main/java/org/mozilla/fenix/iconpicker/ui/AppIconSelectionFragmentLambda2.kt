/*
 * Composes the app icon selection screen for the given fragment. It uses a store obtained through
 * StoreProvider for that fragment, and pops the navigation back stack when onClick fires.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import mozilla.components.lib.state.helpers.StoreProvider
import org.mozilla.fenix.iconpicker.AppIconState
import org.mozilla.fenix.iconpicker.AppIconStore

internal class AppIconSelectionFragmentLambda2(
    private val fragment: org.mozilla.fenix.iconpicker.ui.AppIconSelectionFragment,
) {
    @Composable
    operator fun invoke() {
        AppIconSelection(
            store = StoreProvider.get(fragment) {
                AppIconStore(
                    initialState = AppIconState(),
                    middlewares = emptyList(),
                )
            },
            onClick = {
                fragment.findNavController().popBackStack()
            },
        )
    }
}
