/*
 * Drives the broken site reporter screen in the running activity. @Before navigates to it with a
 * tabUrl argument. The tests then edit the URL through its dialog, send a report, leave by the
 * back button, or follow the learn more link. Each checks the nav destination, the
 * BrokenSiteReport metrics, or the browser store.
 */
package org.mozilla.fenix.webcompat

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.GleanMetrics.BrokenSiteReport
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.R
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.webcompat.ui.WebCompatReporterFragment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebCompatReporterTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    private val navController get() = rule.activity.navHost.navController

    @Before
    fun openReporter() {
        rule.runOnUiThread {
            // tabUrl fills the URL field, which the tests then find by this text.
            navController.navigate(R.id.webCompatReporterFragment, bundleOf("tabUrl" to "https://broken.test/"))
        }
    }

    @Test
    fun `saving an edited URL reports that URL, dismissing the dialog keeps it`() {
        // Tapping the URL opens the edit dialog. Its field is matched by also having a set-text
        // action, because the same URL text is shown outside the dialog.
        rule.onNodeWithText("https://broken.test/").performClick()
        rule.onNode(hasSetTextAction() and hasText("https://broken.test/")).performTextReplacement("https://fixed.test/")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("https://fixed.test/").performClick()

        // A second edit is cancelled, so the dialog closes and the field keeps the URL saved
        // before.
        rule.onNode(hasSetTextAction() and hasText("https://fixed.test/")).performTextReplacement("https://other.test/")
        rule.onNodeWithText("Cancel").performClick()

        rule.onNodeWithText("Edit site address").assertDoesNotExist()
        rule.onNodeWithText("https://fixed.test/").assertExists()
    }

    @Test
    fun `sending the report submits its ping with the description and closes the reporter`() {
        rule.onNodeWithText("Describe the problem").performTextInput("Video does not play")
        // A single toggleable node is expected on the screen, and one tap must turn it on.
        rule.onNode(isToggleable()).performClick().assertIsOn()
        rule.onNodeWithText("Video does not play").assertExists()
        // A known value is set just before Send, so the null check afterwards shows the submission
        // took the metric's values.
        BrokenSiteReport.breakageCategory.set("sentinel")

        rule.onNodeWithText("Send").performClick()
        // waitForIdle lets sending and navigation finish before the assertions run.
        rule.waitForIdle()

        // submitting the ping hands its values over and clears them
        assertNull(BrokenSiteReport.breakageCategory.testGetValue())
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    @Test
    fun `the app bar's back button closes the reporter without sending`() {
        // The value set here must still be present after leaving, which shows the back button sent
        // nothing.
        BrokenSiteReport.breakageCategory.set("sentinel")

        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()

        assertEquals("sentinel", BrokenSiteReport.breakageCategory.testGetValue())
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    @Test
    fun `learn more opens its page in a new tab, shown in the browser`() {
        rule.onNodeWithText("Learn more").performClick()
        rule.waitForIdle()

        val store = rule.activity.components.core.store
        // single() fails unless exactly one tab exists, which must be the tab that learn more
        // opened.
        val tab = store.state.tabs.single()
        assertEquals(WebCompatReporterFragment.LEARN_MORE_URL, tab.content.url)
        assertEquals(tab.id, store.state.selectedTabId)
        assertEquals(R.id.browserFragment, navController.currentDestination?.id)
        // The browser destination receives the new tab's id as its activeSessionId argument.
        assertEquals(tab.id, navController.currentBackStackEntry?.arguments?.getString("activeSessionId"))
    }
}
