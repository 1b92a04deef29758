/*
 * Exercises the tab management screen inside the running activity. Helpers add tabs to the browser
 * store, optionally create the tab group "Work", navigate to the screen, and wait for its tabs
 * tray store to load. Each test then taps, swipes or drags nodes and checks the browser store, the
 * tray's state and its own back stack, the nav destination, Glean events and settings. Because the
 * tray fills its lists asynchronously, tests poll with waitFor before asserting on tray state.
 */
package org.mozilla.fenix.tabstray

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import kotlinx.coroutines.runBlocking
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.GleanMetrics.PrivateBrowsingLocked
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.R
import org.mozilla.fenix.browser.browsingmode.BrowsingMode
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.ui.TabManagementFragment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabManagementFragmentTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    private val components get() = rule.activity.components
    private val browser get() = components.core.store
    private val navController get() = rule.activity.navHost.navController
    /**
     * This casts the primary navigation fragment, so it only works while the tab management screen
     * is on top. Read it only after open().
     */
    private val tray get() = (rule.activity.navHost.childFragmentManager.primaryNavigationFragment as TabManagementFragment).tabsTrayStore

    /**
     * lastAccess defaults to now, so tabs count as recent. Pass a time long past, as the inactive
     * tabs test does with 1L, to make a tab old.
     */
    private fun addTab(id: String, private: Boolean = false, lastAccess: Long = System.currentTimeMillis()) {
        // The title "Tab <id>" is the text the tests later find on screen.
        val content = ContentState("https://$id.example", private = private, title = "Tab $id")
        browser.dispatch(TabListAction.AddTabAction(TabSessionState(id, content, lastAccess = lastAccess)))
    }

    /** Tabs a to e; c and d in the group "Work". */
    private fun tabsAndGroup() {
        // The setting is turned on before the tabs and group are created, because groups only
        // appear in the tray when it is on.
        components.settings.tabGroupsEnabled = true
        listOf("a", "b", "c", "d", "e").forEach { addTab(it) }
        // runBlocking makes the group stored before open() runs, so the tray can load it.
        runBlocking { components.core.tabGroupRepository.createTabGroup("Work", "blue", listOf("c", "d")) }
    }

    private fun open(page: Page = Page.NormalTabs, multiselect: Boolean = false) {
        rule.runOnUiThread {
            // multiselect and page reach the screen as nav arguments of the global action.
            navController.navigate(NavGraphDirections.actionGlobalTabManagementFragment(multiselect, page))
        }
        // The tray shows the browser's tabs once its store has loaded them.
        waitFor { browser.state.tabs.isEmpty() || tray.state.run { normalTabs + inactiveTabs.tabs + privateTabs }.isNotEmpty() }
    }

    /**
     * Polls condition for up to 5 seconds and fails the test on timeout.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) { condition() }

    /**
     * Back goes through the activity's dispatcher. It therefore reaches the handler the top screen
     * registered, which pops the tray's own back stack before leaving the screen.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun `the tray shows the tabs and groups, and a tab clicked opens in the browser`() {
        tabsAndGroup()
        open()
        // open() returns once any tab is loaded, which need not include the group yet, so this
        // waits for the group item itself.
        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup } }
        // This is the baseline count, so the final check demands exactly one new event.
        val opened = TabsTray.openedExistingTab.testGetValue()?.size ?: 0

        rule.onNodeWithText("Work").assertExists()
        rule.onNodeWithText("Tab b").performClick()

        assertEquals("b", browser.state.selectedTabId)
        assertEquals(R.id.browserFragment, navController.currentDestination?.id)
        assertEquals(opened + 1, TabsTray.openedExistingTab.testGetValue()!!.size)
    }

    @Test
    fun `a group clicked shows its tabs, and back returns to the tray, then closes it`() {
        tabsAndGroup()
        open()
        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup } }
        val closed = TabsTray.closed.testGetValue()?.size ?: 0

        rule.onNodeWithText("Work").performClick()
        // Clicking a group pushes ExpandedTabGroup onto the tray's own back stack. The nav
        // destination stays the same.
        assertTrue(tray.state.backStack.last() is TabManagerNavDestination.ExpandedTabGroup)
        rule.onNodeWithText("Tab d").assertExists()

        // The first back pops the group screen and leaves only TabsTray. The second back has
        // nothing left to pop, so the screen closes to home and one closed event is recorded.
        back()
        assertEquals(listOf(TabManagerNavDestination.TabsTray), tray.state.backStack)
        back()
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertEquals(closed + 1, TabsTray.closed.testGetValue()!!.size)
    }

    @Test
    fun `a tab swiped away closes`() {
        addTab("a")
        addTab("b")
        open()

        // endX lies far beyond the left edge, so the swipe travels far enough to dismiss the tab.
        rule.onNodeWithText("Tab b").performTouchInput { swipeLeft(endX = left - 1_000f) }

        waitFor { browser.state.tabs.size == 1 }
        assertEquals("a", browser.state.tabs.single().id)
    }

    @Test
    fun `a tab closed in its group leaves the browser and the group, and the last one the group's screen`() {
        tabsAndGroup()
        open()
        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup } }

        rule.onNodeWithText("Work").performClick()
        // The group lists c before d, so the first close button belongs to tab c.
        rule.onAllNodesWithContentDescription("Close tab").onFirst().performClick()

        // The group stays in normalTabs while it has tabs, so a size of 1 means c's removal has
        // reached the tray.
        waitFor { (tray.state.normalTabs.single { it is TabsTrayItem.TabGroup } as TabsTrayItem.TabGroup).tabs.size == 1 }
        assertFalse(browser.state.tabs.any { it.id == "c" })

        // Only d's close button remains, so a single-node match is enough.
        rule.onNodeWithContentDescription("Close tab").performClick()

        // Closing the group's last tab removes the group from the list and pops its screen back to
        // TabsTray, where the ungrouped tab e still shows.
        waitFor { tray.state.normalTabs.none { it is TabsTrayItem.TabGroup } }
        assertEquals(listOf(TabManagerNavDestination.TabsTray), tray.state.backStack)
        rule.onNodeWithText("Tab e").assertExists()
    }

    @Test
    fun `a group deleted from its menu closes with its tabs`() {
        tabsAndGroup()
        open()
        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup } }
        val deleted = TabsTray.tabGroupDeleted.testGetValue()?.size ?: 0

        // The first "Delete group" is the menu item. The second is the confirm button of the
        // dialog titled with the group's name.
        rule.onNodeWithContentDescription("Tab group menu").performClick()
        rule.onNodeWithText("Delete group").performClick()
        rule.onNodeWithText("Delete Work?").assertExists()
        rule.onNodeWithText("Delete group").performClick()

        waitFor { tray.state.normalTabs.none { it is TabsTrayItem.TabGroup } }
        // Deleting the group also closes its tabs c and d, and the remaining tabs keep their
        // order.
        assertEquals(listOf("a", "b", "e"), browser.state.tabs.map { it.id })
        assertEquals(deleted + 1, TabsTray.tabGroupDeleted.testGetValue()!!.size)
    }

    @Test
    fun `a group edited from its menu takes the new name`() {
        tabsAndGroup()
        open()
        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup } }

        rule.onNodeWithContentDescription("Tab group menu").performClick()
        rule.onNodeWithText("Edit group").performClick()
        // The name field is found by its current text, Work, and that text is replaced.
        rule.onNodeWithText("Work").performTextReplacement("Shopping")
        rule.onNodeWithText("Save").performClick()

        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup && it.title == "Shopping" } }
        rule.onNodeWithText("Shopping").assertExists()
    }

    @Test
    fun `selected tabs added to a new group make the group, and the telemetry counts them`() {
        components.settings.tabGroupsEnabled = true
        listOf("a", "b", "c").forEach { addTab(it) }
        open(multiselect = true)
        val created = TabsTray.tabAddedToGroup.testGetValue()?.size ?: 0

        // In multiselect mode a tap selects a tab instead of opening it.
        rule.onNodeWithText("Tab a").performClick()
        rule.onNodeWithText("Tab c").performClick()
        rule.onNodeWithText("Add to group").performClick()
        rule.onNodeWithText("New group").performClick()
        rule.onNodeWithText("Group name").performTextInput("Reading")
        rule.onNodeWithText("Save").performClick()

        waitFor { tray.state.normalTabs.any { it is TabsTrayItem.TabGroup } }
        val group = tray.state.normalTabs.single { it is TabsTrayItem.TabGroup } as TabsTrayItem.TabGroup
        // The group takes the selected tabs in order along with the typed name. Saving also
        // returns the tray to Normal mode.
        assertEquals("Reading" to listOf("a", "c"), group.title to group.tabs.map { it.id })
        assertEquals(TabsTrayState.Mode.Normal, tray.state.mode)
        val event = TabsTray.tabAddedToGroup.testGetValue()!!
        assertEquals(created + 1, event.size)
        // tab_count is recorded as a string: "2" for tabs a and c.
        assertEquals(mapOf("tab_count" to "2"), event.last().extra)
    }

    @Test
    fun `a tab dragged onto another moves after it`() {
        // Drag and drop only works when this setting is on.
        components.settings.tabGroupsDragAndDropEnabled = true
        listOf("a", "b", "c").forEach { addTab(it) }
        open()
        val from = rule.onNodeWithText("Tab a").fetchSemanticsNode().boundsInRoot.center
        val to = rule.onNodeWithText("Tab c").fetchSemanticsNode().boundsInRoot.center

        // Holding for 1 second before moving starts a long-press drag. The small first move begins
        // the drag, and moveBy(to - from) then carries a's center onto c's center.
        rule.onNodeWithText("Tab a").performTouchInput {
            down(center)
            advanceEventTime(1_000)
            moveBy(Offset(1f, 1f))
            moveBy(to - from)
            up()
        }

        // Tab a lands after c, so the order becomes b, c, a.
        waitFor { browser.state.tabs.map { it.id } == listOf("b", "c", "a") }
    }

    @Test
    fun `the tray opened to select tabs leaves the select mode first, then closes`() {
        addTab("a")
        open(multiselect = true)

        // With select mode on, the first Close only leaves that mode and the screen stays. The
        // second Close then closes the screen.
        rule.onNodeWithContentDescription("Close").performClick()

        assertEquals(TabsTrayState.Mode.Normal, tray.state.mode)
        assertEquals(R.id.tabManagementFragment, navController.currentDestination?.id)
        rule.onNodeWithContentDescription("Close").performClick()
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    @Test
    fun `turning on auto close for many inactive tabs keeps the setting and confirms it`() {
        // A lastAccess of 1L puts these 20 tabs far in the past, so they are grouped as inactive.
        // The tab named new stays recent.
        repeat(20) { addTab("old$it", lastAccess = 1L) }
        addTab("new")
        open()

        rule.onNodeWithText("20 inactive tabs").assertExists()
        // One tap stores closeTabsAfterOneMonth, records the event, and shows the confirmation
        // text.
        rule.onNodeWithText("Turn on auto close").performClick()

        assertTrue(components.settings.closeTabsAfterOneMonth)
        assertTrue(TabsTray.autoCloseTurnOnClicked.testGetValue()!!.isNotEmpty())
        rule.onNodeWithText("Tabs will close after one month").assertExists()
    }

    @Test
    fun `the private lock banner dismissed stays away and is recorded`() {
        // The banner needs the feature setting, private mode in the app store, and a private tab
        // shown on the private page.
        components.settings.privateBrowsingLockedFeatureEnabled = true
        components.appStore.dispatch(AppAction.ModeChange(BrowsingMode.Private))
        addTab("p", private = true)
        open(page = Page.PrivateTabs)
        val dismissed = PrivateBrowsingLocked.bannerNegativeClicked.testGetValue()?.size ?: 0

        rule.onNodeWithText("Not now").performClick()

        // "Not now" clears shouldShowLockPbmBanner, so the banner does not return.
        assertFalse(components.settings.shouldShowLockPbmBanner)
        assertEquals(dismissed + 1, PrivateBrowsingLocked.bannerNegativeClicked.testGetValue()!!.size)
        rule.onNodeWithText("Not now").assertDoesNotExist()
    }

    @Test
    fun `the tab groups onboarding in the list is recorded when shown, and once dismissed stays away`() {
        // The onboarding needs both group settings on. gridTabView false puts the tray in list
        // view, where this onboarding appears.
        components.settings.apply {
            tabGroupsEnabled = true
            tabGroupsOnboardingEnabled = true
            gridTabView = false
        }
        addTab("a")
        open()
        // The shown event is recorded once the onboarding appears, so waiting on it also waits for
        // the UI.
        waitFor { TabsTray.tabGroupOnboardingShown.testGetValue()?.isNotEmpty() == true }

        rule.onNodeWithText("Got it").performClick()

        rule.onNodeWithText("Group your tabs").assertDoesNotExist()
        assertTrue(TabsTray.tabGroupOnboardingDismissed.testGetValue()!!.isNotEmpty())
        // After back closes the tray, the test waits until the dismissal flag is in the
        // tab_manager_ui_state preferences. Only then does it reopen the tray, so the new store
        // can load the flag.
        back()
        waitFor { rule.activity.getSharedPreferences("tab_manager_ui_state", 0).getBoolean("tab_group_onboarding_dismissed", false) }
        open()
        // The reopened store loads the stored flag into tabGroupState, which keeps the onboarding
        // hidden.
        waitFor { tray.state.tabGroupState.onboardingDismissed }
        rule.onNodeWithText("Group your tabs").assertDoesNotExist()
    }
}
