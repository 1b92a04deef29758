/*
 * Drives the homepage of a live HomeActivity through Compose. Most tests act on the home fragment
 * as the app shows it. Others use showHomepage to replace its content with a Homepage built over
 * an AppStore of the test's own, so state such as recent visits or a message can be set up front.
 * Actions are taps on text, and results are read from the stores, the navigation controller's
 * destination and back stack arguments, and Glean event values. Two tests first set up FxNimbus
 * from JSON so that experiment features show on the page.
 */
package org.mozilla.fenix.home

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.findNavController
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.feature.top.sites.TopSite
import mozilla.components.service.nimbus.messaging.MessageData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.Nimbus
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.fenix.GleanMetrics.History
import org.mozilla.fenix.GleanMetrics.RecentlyVisitedHomepage
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.R
import org.mozilla.fenix.browser.browsingmode.BrowsingMode
import org.mozilla.fenix.components.AppStore
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.components.appstate.AppState
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.interactor.DefaultHomepageInteractor
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.store.HomepageState
import org.mozilla.fenix.home.store.NimbusMessageState
import org.mozilla.fenix.home.ui.Homepage
import org.mozilla.fenix.nimbus.FxNimbus
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomepageTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * Getters so each use reaches the activity the rule launched.
     */
    private val appStore get() = rule.activity.components.appStore
    private val navController get() = rule.activity.navHost.navController

    /**
     * onNodeWithText requires exactly one match, so a text that shows twice makes this fail.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Sets the home fragment's content as the fragment does, over [appStore] and the browser's tabs.
     */
    private fun showHomepage(appStore: AppStore) {
        // At start the primary navigation fragment is the home fragment; the cast fails if another
        // destination is showing.
        val fragment = rule.activity.navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        val components = rule.activity.components
        // setContent must run on the UI thread. It replaces what the fragment had composed, so
        // from here on the screen follows the given store.
        rule.runOnUiThread {
            (fragment.requireView() as ComposeView).setContent {
                // Collecting both flows recomposes on any change in either store, so dispatches
                // made by a test show on screen.
                val appState by appStore.stateFlow.collectAsState()
                val browserState by components.core.store.stateFlow.collectAsState()
                Homepage(
                    HomepageState.build(appState, browserState, components),
                    DefaultHomepageInteractor(appStore, components.useCases.tabsUseCases, fragment.findNavController()),
                    fragment::onCollectionsMigrationCardAction,
                    fragment::onUnlockPrivateTabsClicked,
                    Modifier,
                    currentComposer,
                    0,
                )
            }
        }
    }

    @Test
    fun `the home screen shows the homepage of the app's state`() {
        rule.onNodeWithTag("homepage.view").assertIsDisplayed()
        rule.onNodeWithText("Shortcuts").assertIsDisplayed()

        // Dispatching a shortcut to the app store shows that the fragment's own homepage follows
        // that store.
        appStore.dispatch(AppAction.TopSitesChange(listOf(TopSite("Example", "https://example.com/"))))
        rule.onNodeWithText("Example").assertIsDisplayed()
    }

    @Test
    fun `a popular site chosen in the add-shortcut sheet becomes a shortcut`() {
        click("Add shortcut")
        // Wikipedia is offered in the sheet as a popular site.
        click("Wikipedia")

        // single() also checks that the pick added exactly one shortcut to an empty list.
        assertEquals(TopSite("Wikipedia", "https://www.wikipedia.org/"), appStore.state.topSites.single())
        assertEquals(mapOf("entry_point" to "homepage", "source" to "popular"), TopSites.add.testGetValue()!!.last().extra)
        // The Add website option being gone shows that the sheet closed.
        rule.onNodeWithText("Add website").assertDoesNotExist()
        rule.onNodeWithText("Wikipedia").assertIsDisplayed()
    }

    @Test
    fun `a website typed in the add-website dialog becomes a shortcut`() {
        click("Add shortcut")
        click("Add website")
        // The dialog's fields are found by their label text.
        rule.onNodeWithText("Name").performTextInput("Example")
        rule.onNodeWithText("Address").performTextInput("https://example.com/")
        click("Save")

        assertEquals(TopSite("Example", "https://example.com/"), appStore.state.topSites.single())
        assertEquals("custom", TopSites.add.testGetValue()!!.last().extra!!["source"])
    }

    @Test
    fun `cancelling the add-website dialog closes it and adds nothing`() {
        click("Add shortcut")
        click("Add website")
        click("Cancel")

        // The dialog's Cancel text being gone shows that it closed.
        rule.onNodeWithText("Cancel").assertDoesNotExist()
        assertTrue(appStore.state.topSites.isEmpty())
    }

    @Test
    fun `a recent tab opens in the browser`() {
        val store = rule.activity.components.core.store
        store.dispatch(TabListAction.AddTabAction(TabSessionState(id = "tab-1", content = ContentState("https://example.com/"))))
        // Adding tab-2 as selected leaves tab-1 unselected, so the tap has to switch tabs.
        store.dispatch(TabListAction.AddTabAction(TabSessionState(id = "tab-2", content = ContentState("https://other.example/")), select = true))

        click("https://example.com/")

        assertEquals("tab-1", store.state.selectedTabId)
        assertEquals(R.id.browserFragment, navController.currentDestination?.id)
        // The browser destination receives the opened tab's id as activeSessionId.
        assertEquals("tab-1", navController.currentBackStackEntry?.arguments?.getString("activeSessionId"))
    }

    @Test
    fun `the home screen observes the user's account until it is left`() {
        val observers = rule.activity.components.backgroundServices.accountManager.accountEventObserverRegistry
        val home = rule.activity.navHost.childFragmentManager.primaryNavigationFragment
        // The home fragment registers exactly one account observer, and that observer holds the
        // fragment.
        assertSame(home, (observers.single() as HomeFragmentAccountObserver).fragment)

        rule.activity.components.core.store.dispatch(TabListAction.AddTabAction(TabSessionState(content = ContentState("https://example.com/"))))
        // Opening the tab leaves the home screen, which should unregister the observer.
        click("https://example.com/")
        rule.waitForIdle()

        assertTrue(observers.isEmpty())
    }

    @Test
    fun `a recently visited page opens in a new tab, counted`() {
        // The recent visit exists only in this test's store, while the tab store and navigation
        // are the app's own.
        showHomepage(AppStore(AppState(recentHistory = listOf(RecentlyVisitedItem.RecentHistoryHighlight("Example", "https://example.com/")))))

        click("Example")

        val store = rule.activity.components.core.store
        // The new tab is looked up as the selected one, which also checks that opening it selected
        // it.
        assertEquals("https://example.com/", store.state.tabs.single { it.id == store.state.selectedTabId }.content.url)
        assertEquals(store.state.selectedTabId, navController.currentBackStackEntry?.arguments?.getString("activeSessionId"))
        assertTrue(RecentlyVisitedHomepage.historyHighlightOpened.testGetValue()!!.isNotEmpty())
    }

    @Test
    fun `a recent search group opens its history and is counted with its position`() {
        val visits = listOf(
            RecentlyVisitedItem.RecentHistoryHighlight("Example", "https://example.com/"),
            RecentlyVisitedItem.RecentHistoryGroup("cats"),
        )
        showHomepage(AppStore(AppState(recentHistory = visits)))

        click("cats")

        assertEquals(R.id.historyMetadataGroupFragment, navController.currentDestination?.id)
        assertEquals("cats", navController.currentBackStackEntry?.arguments?.getString("title"))
        // Position 1 is the group's index in the list, after the highlight at 0.
        assertEquals(mapOf("position" to "1"), History.recentSearchesTapped.testGetValue()!!.last().extra)
        assertTrue(RecentlyVisitedHomepage.searchGroupOpened.testGetValue()!!.isNotEmpty())
    }

    @Test
    fun `removing recent visits takes them off the homepage`() {
        val store = AppStore(
            AppState(
                recentHistory = listOf(
                    RecentlyVisitedItem.RecentHistoryHighlight("Example", "https://example.com/"),
                    RecentlyVisitedItem.RecentHistoryGroup("cats"),
                ),
            ),
        )
        showHomepage(store)

        // Each item has a Remove control; index 1 removes the group, leaving one, so
        // click("Remove") then finds a single node.
        rule.onAllNodesWithText("Remove")[1].performClick()
        rule.onNodeWithText("cats").assertDoesNotExist()
        click("Remove")

        assertTrue(store.state.recentHistory.isEmpty())
        // With no visits left, the section heading disappears too.
        rule.onNodeWithText("Recently visited").assertDoesNotExist()
    }

    @Test
    fun `closing the message takes it off the homepage`() {
        // Title and text are given as literal strings in StringHolder, with no resource id.
        val message = MessageData(_title = StringHolder(null, "News"), _text = StringHolder(null, "Something new"))
        val store = AppStore(AppState(nimbusMessage = NimbusMessageState(message)))
        showHomepage(store)
        rule.onNodeWithText("Something new").assertIsDisplayed()

        click("Close")

        assertNull(store.state.nimbusMessage)
        rule.onNodeWithText("Something new").assertDoesNotExist()
    }

    @Test
    fun `the private homepage switches back to normal browsing`() {
        // Switching the app store to private mode changes the fragment's homepage to the private
        // one.
        appStore.dispatch(AppAction.ModeChange(BrowsingMode.Private))
        rule.onNodeWithText("Private browsing").assertIsDisplayed()

        click("Switch to normal browsing")

        assertEquals(BrowsingMode.Normal, appStore.state.mode)
        rule.onNodeWithText("Shortcuts").assertIsDisplayed()
    }

    @Test
    fun `the setup checklist that the experiments show is removed from the homepage`() {
        // The feature is turned on before showHomepage so the state it builds shows the checklist.
        experiments("""{"setup-checklist": {"enabled": true}}""")
        val store = AppStore()
        showHomepage(store)

        click("Remove checklist")

        assertFalse(store.state.setupChecklistState.isVisible)
        rule.onNodeWithText("Finish setting up").assertDoesNotExist()
    }

    @Test
    fun `the card of collections become tab groups opens the tabs`() {
        // With collections hidden, the migration card shows, and its button goes through the
        // fragment's handler.
        experiments("""{"collections-to-tab-groups-migration": {"hide-collections-ui": true}}""")
        showHomepage(AppStore())

        click("View tab groups")

        assertEquals(R.id.tabManagementFragment, navController.currentDestination?.id)
    }

    @Test
    fun `the locked private homepage opens the unlock screen`() {
        // Private mode with a locked screen gives the locked private homepage.
        showHomepage(AppStore(AppState(mode = BrowsingMode.Private, isPrivateScreenLocked = true)))

        click("Unlock private tabs")

        assertEquals(R.id.unlockPrivateTabsFragment, navController.currentDestination?.id)
    }

    /**
     * Sets up FxNimbus from a Nimbus built over the activity and the given JSON, keyed by feature
     * id.
     */
    private fun experiments(json: String) = FxNimbus.initialize { Nimbus(rule.activity, JSONObject(json)) }
}
