package org.mozilla.fenix.webcompat.ui

import androidx.navigation.NavController

/**
 * Pops the back stack of [navController].
 */
internal class PopBackStackClick(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The Boolean result is ignored, so an empty back stack is a silent no-op.
        navController.popBackStack()
    }
}
