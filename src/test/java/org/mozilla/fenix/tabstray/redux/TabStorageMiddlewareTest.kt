/*
 * Tests TabStorageMiddleware without any activity. A BrowserStore with six fixed tabs and a tab
 * group repository over an in-memory Room database feed the middleware. The middleware fills a new
 * TabsTrayStore's normal, inactive and private lists from the browser's tab flow. Each test stores
 * a group first, builds the tray with the two feature flags, polls until the expected number of
 * normal items arrives, and then compares ids.
 */
package org.mozilla.fenix.tabstray.redux

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.tabgroups.storage.database.TabGroupsDatabase
import mozilla.components.feature.tabs.TabsUseCases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.components.usecases.FenixBrowserUseCases
import org.mozilla.fenix.tabgroups.TabGroupRepository
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.middleware.TabStorageMiddleware
import org.mozilla.fenix.tabstray.redux.store.TabsTrayStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabStorageMiddlewareTest {
    /**
     * Tab a has lastAccess 1L, far in the past, so it is the only old tab. Tab d has the latest
     * lastAccess.
     */
    private val now = System.currentTimeMillis()
    private val browser = BrowserStore(
        BrowserState(
            listOf(
                TabSessionState("a", ContentState("https://a.example"), lastAccess = 1L),
                TabSessionState("b", ContentState("https://b.example"), lastAccess = now),
                TabSessionState("c", ContentState("https://c.example"), lastAccess = now),
                TabSessionState("d", ContentState("https://d.example"), lastAccess = now + 1),
                TabSessionState("e", ContentState("https://e.example"), lastAccess = now),
                TabSessionState("p", ContentState("https://p.example", private = true), lastAccess = now),
            ),
        ),
    )
    /**
     * The in-memory database is built per test instance, so the only groups are the ones the test
     * itself creates.
     */
    private val repository = TabGroupRepository(
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), TabGroupsDatabase::class.java)
            .build().tabGroupOperationsDao(),
    )

    private fun tray(inactiveTabsAreEnabled: Boolean, tabGroupsEnabled: Boolean): TabsTrayStore {
        val useCases = TabsUseCases(browser)
        val middleware = TabStorageMiddleware(
            inactiveTabsAreEnabled,
            tabGroupsEnabled,
            browser.stateFlow.map { it.tabs },
            repository,
            useCases.removeTabs,
            useCases.moveTabs,
            FenixBrowserUseCases(browser),
            CoroutineScope(Dispatchers.Unconfined),
        )
        return TabsTrayStore(middlewares = listOf(middleware))
    }

    /**
     * Polls every 10 ms for up to 5 seconds. On timeout it returns without failing, so the next
     * assertion reports the mismatch.
     */
    private fun TabsTrayStore.awaitTabs(count: Int) {
        val deadline = System.currentTimeMillis() + 5_000
        while (state.normalTabs.size != count && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /**
     * A group flattens to its tab ids, so it appears as a nested list such as [c, e].
     */
    private fun List<TabsTrayItem>.ids() = map { if (it is TabsTrayItem.TabGroup) it.tabs.map { tab -> tab.id } else it.id }

    @Test
    fun `inactive tabs show apart, and grouped tabs in their group where its first tab is`() {
        runBlocking { repository.createTabGroup("Work", "blue", listOf("e", "c")) }
        val tray = tray(inactiveTabsAreEnabled = true, tabGroupsEnabled = true)
        // There are 3 normal items: b, the group and d. Tab a is inactive and p is private.
        tray.awaitTabs(3)

        // The group was created as e, c but lists c, e. It stands where c, its first tab in
        // browser order, would stand.
        assertEquals(listOf("b", listOf("c", "e"), "d"), tray.state.normalTabs.ids())
        assertEquals(listOf("a"), tray.state.inactiveTabs.tabs.map { it.id })
        assertEquals(listOf("p"), tray.state.privateTabs.map { it.id })
        // The test expects d, the tab with the latest lastAccess, to be the focused one.
        assertTrue(tray.state.normalTabs.single { it.id == "d" }.isFocused)
    }

    @Test
    fun `with the features off every normal tab shows on its own`() {
        runBlocking { repository.createTabGroup("Work", "blue", listOf("c", "e")) }
        val tray = tray(inactiveTabsAreEnabled = false, tabGroupsEnabled = false)
        // With both flags off, all 5 normal tabs are expected on their own: a stays among normal
        // tabs, and the stored group is ignored.
        tray.awaitTabs(5)

        assertEquals(listOf("a", "b", "c", "d", "e"), tray.state.normalTabs.ids())
        assertTrue(tray.state.inactiveTabs.tabs.isEmpty())
    }
}
