/*
 * Drives the customization screen of the running activity under Robolectric. Each test starts
 * there after the @Before navigation, then taps the "App icon" row. It then checks where
 * navigation lands, what Glean recorded, and which icon the picker's store holds.
 */
package org.mozilla.fenix.iconpicker

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import mozilla.components.lib.state.helpers.StoreProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.GleanMetrics.CustomizationSettings
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.R
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppIconPickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * This is a getter, so every read goes through the activity the rule launched for the current
     * test rather than a controller captured earlier.
     */
    private val navController get() = rule.activity.navHost.navController

    @Before
    fun openCustomization() {
        // Navigation is run on the UI thread, because the nav controller must not be driven from
        // the test thread.
        rule.runOnUiThread { navController.navigate(NavGraphDirections.actionGlobalCustomizationFragment(null)) }
    }

    @Test
    fun `the app icon row records the tap and opens the icon selection`() {
        // This is the count of earlier events, or 0 when none exist, so the later check needs
        // exactly one new event. For example, 3 before the tap must become 4.
        val taps = CustomizationSettings.appIconSelectionTapped.testGetValue()?.size ?: 0
        rule.onNodeWithText("App icon").performClick()

        assertEquals(R.id.appIconSelectionFragment, navController.currentDestination?.id)
        assertEquals(taps + 1, CustomizationSettings.appIconSelectionTapped.testGetValue()!!.size)
    }

    @Test
    fun `an icon the user taps on the selection screen becomes the selected one, and back returns`() {
        rule.onNodeWithText("App icon").performClick()
        rule.onNodeWithText("Alternative").performClick()
        // The primary navigation fragment is the selection screen now on top. The lambda given to
        // StoreProvider.get throws if it is invoked, so the assertion below can only read an
        // existing store.
        val fragment = rule.activity.navHost.childFragmentManager.primaryNavigationFragment!!
        assertEquals(AppIcon.ALTERNATIVE, StoreProvider.get<AppIconStore>(fragment) { error("no store") }.state.selectedAppIcon)

        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(R.id.customizationFragment, navController.currentDestination?.id)
    }
}
