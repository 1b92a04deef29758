/*
 * Wraps a back callback as a composable that draws the temporary app bar.
 */
package org.mozilla.fenix.webcompat.ui

import androidx.compose.runtime.Composable

internal class AppBarWithBack(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TempAppBar(onBack)
    }
}
