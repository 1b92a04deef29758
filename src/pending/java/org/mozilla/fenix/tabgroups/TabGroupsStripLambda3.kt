package org.mozilla.fenix.tabgroups

import android.content.Context

import org.mozilla.fenix.components.toolbar.NavigationBarComposeView
import org.mozilla.fenix.tabgroups.strip.redux.TabGroupsStripAction
import org.mozilla.fenix.tabgroups.strip.redux.TabGroupsStripStore

/**
 * Shared lambda: with [lambdaId] 0 it dispatches a tab click to the captured store,
 * otherwise it returns the captured navigation bar view.
 */
class TabGroupsStripLambda3(val capturedValue: Any?, val lambdaId: Byte) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val id = lambdaId.toInt()
        val captured = capturedValue
        when (id) {
            // Returns Unit after dispatching the clicked tab id to the captured store.
            0 -> {
                val tabGroupsStripStore = captured as TabGroupsStripStore
                val tabId = obj as String
                tabGroupsStripStore.dispatch(TabGroupsStripAction.TabClicked(tabId))
                return Unit
            }
            else -> {
                val view = captured as NavigationBarComposeView
                // The Context is only type-checked; the captured view is returned unchanged.
                obj as Context
                return view
            }
        }
    }
}
