/*
 * Shows the custom tab add-ons menu built from map, and passes the see-all tap on to function.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.compose.runtime.Composable
import org.mozilla.fenix.components.menu.compose.CustomTabAddons

internal class AppIconPreferenceKtLambda1(
    private val map: Map<Any?, Any?>,
    private val function: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CustomTabAddons(addons = map, onSeeAllAddonsClick = function)
    }
}
