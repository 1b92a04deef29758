/*
 * Opens the main menu dialog on a live HomeActivity, taps its Stop item and checks that the dialog
 * is dismissed back to the home fragment, where the activity starts.
 */
package org.mozilla.fenix.components.menu

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.R
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuDialogFragmentTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    @Test
    fun `the menu's stop item closes the menu`() {
        val navController = rule.activity.navHost.navController
        rule.runOnUiThread { navController.navigate(R.id.menuDialogFragment) }

        rule.onNodeWithText("Stop").performClick()
        // Dismissal finishes asynchronously, so wait for idle before reading the destination.
        rule.waitForIdle()

        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }
}
