/*
 * Checks TabsTrayStore reducers directly, with no middleware. One test walks select mode from two
 * items down to none. The other builds a new group form from a selection and shows that back
 * actions unwind the tray's own back stack without emptying it.
 */
package org.mozilla.fenix.tabstray.redux

import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState.Mode
import org.mozilla.fenix.tabstray.redux.store.TabsTrayStore

class TabsTrayStoreTest {
    /**
     * Each call builds a new item, so RemoveSelectTab below receives a different instance than the
     * one added. Removal therefore relies on equality, not identity.
     */
    private fun tab(id: String) = TabsTrayItem.Tab(TabSessionState(id, ContentState("https://$id.example")))

    @Test
    fun `the select mode ends with its last item deselected`() {
        val store = TabsTrayStore()
        store.dispatch(TabsTrayAction.AddSelectTab(tab("a")))
        store.dispatch(TabsTrayAction.AddSelectTab(tab("b")))
        store.dispatch(TabsTrayAction.RemoveSelectTab(tab("a")))
        assertEquals(setOf("b"), (store.state.mode as Mode.Select).selectedItems.map { it.id }.toSet())

        store.dispatch(TabsTrayAction.RemoveSelectTab(tab("b")))
        // Deselecting the last item returns the store to Normal rather than leaving an empty
        // Select.
        assertEquals(Mode.Normal, store.state.mode)
    }

    @Test
    fun `back leaves the group form and drops it, but never leaves the tray`() {
        val store = TabsTrayStore()
        store.dispatch(TabsTrayAction.AddSelectTab(tab("a")))
        store.dispatch(TabGroupAction.AddToTabGroupClicked)
        store.dispatch(TabGroupAction.AddToNewTabGroup)
        // The form takes the ids of the tabs that were selected.
        assertEquals(listOf("a"), store.state.tabGroupForm!!.tabIds)

        // Three backs are more than the stack holds. The extra ones leave TabsTray in place, and
        // the form is dropped along the way.
        repeat(3) { store.dispatch(TabsTrayAction.NavigateBackInvoked) }
        assertEquals(listOf(TabManagerNavDestination.TabsTray), store.state.backStack)
        assertNull(store.state.tabGroupForm)
    }
}
