/*
 * Builds a BrowserState of four tabs and checks that potentialInactiveTabs keeps only the tab that
 * is normal, not selected, and last accessed longer ago than maxActiveTime.
 */
package org.mozilla.fenix.ext

import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import org.junit.Assert.assertEquals
import org.junit.Test

class BrowserStateTest {
    @Test
    fun `only normal tabs unused for longer than the active time are potentially inactive, never the selected one`() {
        // A margin of 1000 ms past the limit keeps the tab old even though time passes while the
        // test runs.
        val old = System.currentTimeMillis() - maxActiveTime - 1000
        val inactive = TabSessionState(id = "a", content = ContentState("https://a.example"), lastAccess = old)
        val selected = TabSessionState(id = "b", content = ContentState("https://b.example"), lastAccess = old)
        val private = TabSessionState(id = "c", content = ContentState("https://c.example", private = true), lastAccess = old)
        val recent = TabSessionState(id = "d", content = ContentState("https://d.example"), lastAccess = System.currentTimeMillis())

        // Tabs b, c and d each break one rule: b is selected, c is private, and d was used just
        // now.
        val state = BrowserState(tabs = listOf(inactive, selected, private, recent), selectedTabId = "b")

        assertEquals(listOf(inactive), state.potentialInactiveTabs)
    }
}
