/*
 * Opens the add-on download dialog by destination id on a Compose-backed HomeActivity, checks that
 * its text names the add-on given in the arguments, and checks that tapping Cancel returns to the
 * home fragment.
 */
package org.mozilla.fenix.addons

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
class DownloadAddonDialogFragmentTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    @Test
    fun `the download dialog shows the add-on and cancelling closes it`() {
        val navController = rule.activity.navHost.navController
        // navigate must run on the UI thread; the arguments go in as a bundle because the call
        // uses a raw destination id rather than generated directions.
        rule.runOnUiThread {
            navController.navigate(
                R.id.downloadAddonDialogFragment,
                DownloadAddonDialogFragmentArgs("https://a.test/x.xpi", "Blocker", null).toBundle(),
            )
        }

        rule.onNodeWithText("Downloading Blocker").assertExists()
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()

        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }
}
