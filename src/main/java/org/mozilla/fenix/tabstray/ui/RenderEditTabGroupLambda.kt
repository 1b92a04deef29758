/*
 * Composable callback that renders the edit form through the fragment's RenderEditTabGroup,
 * reached via with(fragment). The form state is fixed at construction.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.compose.runtime.Composable
import org.mozilla.fenix.tabstray.redux.state.TabGroupFormState

class RenderEditTabGroupLambda(
    val fragment: TabManagementFragment,
    val state: TabGroupFormState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(fragment) { RenderEditTabGroup(state = state) }
    }
}
