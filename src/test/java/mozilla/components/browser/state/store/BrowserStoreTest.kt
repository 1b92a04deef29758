/*
 * Drives a BrowserStore that holds tabs a, b, c and d, each with its own example URL, through tab
 * removal and move actions. After each dispatch it checks the selected tab or the tab order.
 */
package mozilla.components.browser.state.store

import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import org.junit.Assert.assertEquals
import org.junit.Test

class BrowserStoreTest {
    private fun store(selected: String) = BrowserStore(
        BrowserState(listOf("a", "b", "c", "d").map { TabSessionState(it, ContentState("https://$it.example")) }, selected),
    )

    @Test
    fun `a removed selected tab hands the selection to the tab that takes its place, else to the last one`() {
        val store = store(selected = "b")
        // Removing a and b while b is selected leaves c, d. c is the first surviving tab after b,
        // so it takes the selection.
        store.dispatch(TabListAction.RemoveTabsAction(listOf("a", "b")))
        assertEquals("c", store.state.selectedTabId)

        store.dispatch(TabListAction.SelectTabAction("d"))
        // d is last, so no tab follows it, and the selection falls to the last remaining tab, c.
        store.dispatch(TabListAction.RemoveTabsAction(listOf("d")))
        assertEquals("c", store.state.selectedTabId)
    }

    @Test
    fun `moved tabs go after or before their target, in their order`() {
        val store = store(selected = "a")
        // a and b are taken out and put back right after c in the order given, which moves c to
        // the front.
        store.dispatch(TabListAction.MoveTabsAction(listOf("a", "b"), "c", placeAfter = true))
        assertEquals(listOf("c", "a", "b", "d"), store.state.tabs.map { it.id })

        // c is now first, so placing d before it puts d at index 0.
        store.dispatch(TabListAction.MoveTabsAction(listOf("d"), "c", placeAfter = false))
        assertEquals(listOf("d", "c", "a", "b"), store.state.tabs.map { it.id })
    }
}
