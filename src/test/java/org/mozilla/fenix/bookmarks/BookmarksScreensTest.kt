/*
 * Seeds the bookmarks database with a folder holding two items and one item at the root, then
 * drives the Compose bookmarks screens of a live HomeActivity: searching, opening a folder,
 * opening a folder's items in tabs, and editing a bookmark. Storage is read off the main thread,
 * so each step that depends on loaded data first waits for a matching node. Glean event counts are
 * read before and after each action, so the tests check the increase rather than an absolute
 * count.
 */
package org.mozilla.fenix.bookmarks

import android.content.ContentValues
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import mozilla.components.concept.storage.BookmarkNodeType
import mozilla.components.concept.storage.BookmarkRoot
import mozilla.telemetry.glean.`private`.EventMetricType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.GleanMetrics.BookmarksManagement
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.R
import org.mozilla.fenix.ext.components
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarksScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * Getters rather than stored values, so they reach the activity the rule launches, which does
     * not exist yet when the test class is constructed.
     */
    private val navController get() = rule.activity.navHost.navController
    private val storage get() = rule.activity.components.core.bookmarksStorage

    @Before
    fun seed() {
        // Loading the tree once before the raw SQL writes makes the storage open its database
        // first, so the inserts below land in tables that already exist.
        runBlocking { storage.getTree(BookmarkRoot.Root.id) }
        // Mode 0 is Context.MODE_PRIVATE; the file name has to be the one the bookmarks storage
        // reads for these rows to appear.
        val db = rule.activity.openOrCreateDatabase("bookmarks.db", 0, null)
        // Writes one row, with the node type stored as its enum ordinal. Position orders children
        // within a parent, so Soup (0) comes before Cake (1), and Recipes (0) before News (1) at
        // the root.
        fun add(guid: String, parent: String, type: BookmarkNodeType, title: String, url: String?, position: Int) =
            db.insert(
                "bookmarks",
                null,
                ContentValues().apply {
                    put("guid", guid); put("parent", parent); put("type", type.ordinal)
                    put("title", title); put("url", url); put("position", position)
                },
            )
        add("folder", BookmarkRoot.Root.id, BookmarkNodeType.FOLDER, "Recipes", null, 0)
        add("soup", "folder", BookmarkNodeType.ITEM, "Soup", "https://soup.test/", 0)
        add("cake", "folder", BookmarkNodeType.ITEM, "Cake", "https://cake.test/", 1)
        add("news", BookmarkRoot.Root.id, BookmarkNodeType.ITEM, "News", "https://news.test/", 1)
        db.close()
    }

    /**
     * Navigation must happen on the UI thread, so every test opens its screen through this.
     */
    private fun open(directions: androidx.navigation.NavDirections) {
        rule.runOnUiThread { navController.navigate(directions) }
    }

    /** Waits for the storage, which is read off the main thread, to give what [matcher] shows. */
    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * testGetValue gives null before any event is recorded, so a metric that never fired counts as
     * 0 and the before-and-after comparisons still work.
     */
    private fun EventMetricType<*>.count() = testGetValue()?.size ?: 0

    @Test
    fun `the search button starts a search and is recorded`() {
        val searches = BookmarksManagement.searchIconTapped.count()
        open(NavGraphDirections.actionGlobalBookmarkFragment(BookmarkRoot.Root.id))

        // News showing means the root has loaded before the search button is tapped.
        waitFor(hasText("News"))
        rule.onNodeWithContentDescription("Search bookmarks").performClick()

        // The search icon being gone is taken as the sign that the screen switched to searching.
        rule.onNodeWithContentDescription("Search bookmarks").assertDoesNotExist()
        assertEquals(searches + 1, BookmarksManagement.searchIconTapped.count())
    }

    @Test
    fun `tapping a folder opens it`() {
        open(NavGraphDirections.actionGlobalBookmarkFragment(BookmarkRoot.Root.id))

        waitFor(hasText("Recipes"))
        rule.onNodeWithText("Recipes").performClick()

        waitFor(hasText("Soup"))
        // The opened folder's guid is carried in the back stack entry's currentRoot argument.
        assertEquals("folder", navController.currentBackStackEntry?.arguments?.getString("currentRoot"))
    }

    @Test
    fun `opening all of a folder's bookmarks asks first and opens them in new tabs, cancelling opens none`() {
        val opened = BookmarksManagement.openAllInNewTabs.count()
        open(NavGraphDirections.actionGlobalBookmarkFragment(BookmarkRoot.Root.id))

        waitFor(hasContentDescription("More for Recipes"))
        rule.onNodeWithContentDescription("More for Recipes").performClick()
        rule.onNodeWithText("Open all in new tabs").performClick()
        // The prompt counts the folder's two items, Soup and Cake.
        waitFor(hasText("Open 2 tabs?"))
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Open 2 tabs?").assertDoesNotExist()
        assertEquals(opened, BookmarksManagement.openAllInNewTabs.count())
        val tabs = rule.activity.components.core.store
        // The tab store starts empty in this test, so an empty list shows cancelling opened
        // nothing.
        assertTrue(tabs.state.tabs.isEmpty())

        rule.onNodeWithContentDescription("More for Recipes").performClick()
        rule.onNodeWithText("Open all in new tabs").performClick()
        waitFor(hasText("Open 2 tabs?"))
        rule.onNodeWithText("Open").performClick()
        rule.onNodeWithText("Open 2 tabs?").assertDoesNotExist()
        assertEquals(opened + 1, BookmarksManagement.openAllInNewTabs.count())
        // Tabs are added asynchronously, so wait for both. The URLs then follow the folder's
        // positions: Soup, then Cake.
        rule.waitUntil { tabs.state.tabs.size == 2 }
        assertEquals(listOf("https://soup.test/", "https://cake.test/"), tabs.state.tabs.map { it.content.url })
        // None of the opened tabs became the selected tab.
        assertNull(tabs.state.selectedTabId)
    }

    @Test
    fun `an edited URL and a picked folder are saved when the user goes back`() {
        val edits = BookmarksManagement.edited.count()
        open(NavGraphDirections.actionGlobalBookmarkFragment(BookmarkRoot.Root.id))
        waitFor(hasContentDescription("More for News"))
        rule.onNodeWithContentDescription("More for News").performClick()
        rule.onNodeWithText("Edit").performClick()

        // onNode expects exactly one node that accepts text, which here is the URL field; waiting
        // for it shows the edit screen has loaded.
        waitFor(hasSetTextAction())
        rule.onNode(hasSetTextAction()).performTextReplacement("https://news.test/today")
        // The folder row shows Bookmarks for the root; tapping it leads to a folder list, where
        // Recipes appears.
        rule.onNodeWithText("Bookmarks").performClick()
        waitFor(hasText("Recipes"))
        rule.onNodeWithText("Recipes").performClick()
        waitFor(hasSetTextAction())
        // Back on the edit screen, the folder row now shows the chosen folder.
        rule.onNodeWithText("Recipes").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()

        // The edit is only checked in storage once Back has returned to the bookmark list.
        rule.waitUntil { navController.currentDestination?.id == R.id.bookmarkFragment }
        // getTree with the item's guid returns that node; its parentGuid being folder shows the
        // picked folder was saved.
        val news = runBlocking { storage.getTree("news") }!!
        assertEquals("https://news.test/today", news.url)
        assertEquals("folder", news.parentGuid)
        assertEquals(edits + 1, BookmarksManagement.edited.count())
    }
}
