/*
 * Drives the real HomeActivity under Robolectric through a list of global navigation actions, each
 * paired with the destination id it must reach. For each pair it navigates, drains the main looper
 * so the fragment transaction runs, and checks the current destination. It then finds the created
 * fragment by its back stack entry id and compares every argument in the direction's bundle with
 * the fragment's own arguments. A few fragment types also get a check on their typed args. All
 * pairs run in sequence on one controller, so each navigation starts from the state the previous
 * one left.
 */
package org.mozilla.fenix

import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.prompt.ShareData
import mozilla.components.feature.addons.Addon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.NavGraphDirections.Companion as Directions
import org.mozilla.fenix.addons.AddonDetailsFragment
import org.mozilla.fenix.addons.AddonInternalSettingsFragment
import org.mozilla.fenix.addons.AddonInternalSettingsFragmentArgs
import org.mozilla.fenix.collections.SaveCollectionStep
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint.BookmarkView
import org.mozilla.fenix.library.history.History
import org.mozilla.fenix.pbmlock.NavigationOrigin
import org.mozilla.fenix.settings.SettingsFragment
import org.mozilla.fenix.settings.SettingsFragmentArgs
import org.mozilla.fenix.tabgroups.flow.TabGroupFlowEntryPoint
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.termsofuse.store.Surface
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavGraphDirectionsTest {
    @Test
    fun `the activity's navigation controller takes each global action to its destination with its arguments`() {
        // setup() takes the activity through its lifecycle to resumed, so the nav host and its
        // controller exist before the first navigate call.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navController = activity.navHost.navController
        // One Addon instance is shared by two directions, so the AddonDetailsFragment branch below
        // can check by identity that this very object arrives, not only an equal one.
        val addon = Addon()
        // Each pair is a direction and the destination id it should land on; actionGlobalHome and
        // actionStartupHome both end on homeFragment. The last three entries are built without the
        // companion factories, and the final one has only an action id, so its argument bundle is
        // empty.
        val directions = listOf(
            Directions.actionGlobalAddonDetailsFragment(addon) to R.id.addonDetailsFragment,
            Directions.actionGlobalSettingsFragment() to R.id.settingsFragment,
            Directions.actionGlobalHomeSettingsFragment() to R.id.homeSettingsFragment,
            Directions.actionGlobalAccountSettingsFragment() to R.id.accountSettingsFragment,
            Directions.actionGlobalCustomizationFragment("p1") to R.id.customizationFragment,
            Directions.actionGlobalAccountProblemFragment(BookmarkView) to R.id.accountProblemFragment,
            Directions.actionGlobalBrowser("s1") to R.id.browserFragment,
            Directions.actionGlobalHome(sessionToDelete = "s1") to R.id.homeFragment,
            Directions.actionStartupHome() to R.id.homeFragment,
            Directions.actionGlobalShareFragment(arrayOf(ShareData()), sessionId = "s1") to R.id.shareFragment,
            Directions.actionGlobalHistoryMetadataGroup("g1", arrayOf(History())) to R.id.historyMetadataGroupFragment,
            Directions.actionGlobalBookmarkFragment("root") to R.id.bookmarkFragment,
            Directions.actionGlobalBookmarkEditFragment("b1") to R.id.bookmarkEditFragment,
            Directions.actionGlobalCollectionCreationFragment(SaveCollectionStep.SelectTabs) to R.id.collectionCreationFragment,
            Directions.actionGlobalTermsOfUseDialog(Surface.HOMEPAGE) to R.id.termsOfUseDialog,
            Directions.actionGlobalIpProtectionFragment(BookmarkView, true) to R.id.ipProtectionFragment,
            Directions.actionGlobalToInstalledAddonDetailsFragment(addon) to R.id.installedAddonDetailsFragment,
            Directions.actionGlobalWebExtensionActionPopupFragment("e1", "Ext") to R.id.webExtensionActionPopupFragment,
            Directions.actionGlobalWebExtensionActionOptionsPageFragment("https://e.test", "Ext", "e1") to
                R.id.webExtensionActionOptionsPageFragment,
            Directions.actionGlobalTrustPanelFragment(
                "s1", "Title", "https://a.test", true, null, null, PermissionHighlightsState(), true, false,
            ) to R.id.trustPanelFragment,
            Directions.actionGlobalTabManagementFragment(page = Page.NormalTabs) to R.id.tabManagementFragment,
            Directions.actionGlobalExternalAppBrowser("s1", null, true) to R.id.externalAppBrowserFragment,
            Directions.actionGlobalPairFragment(BookmarkView) to R.id.pairFragment,
            Directions.actionGlobalTurnOnSync(BookmarkView) to R.id.turnOnSyncFragment,
            Directions.actionGlobalPrivateBrowsingFragment() to R.id.privateBrowsingFragment,
            Directions.actionGlobalTabHistoryDialogFragment("s1") to R.id.tabHistoryDialogFragment,
            Directions.actionGlobalMicrosurveyDialog("m1") to R.id.microsurveyDialog,
            Directions.actionGlobalUnlockPrivateTabsFragment(NavigationOrigin.HOME_PAGE) to R.id.unlockPrivateTabsFragment,
            Directions.actionGlobalTabSettingsFragment() to R.id.tabsSettingsFragment,
            Directions.actionGlobalTabGroupFlowFragment(TabGroupFlowEntryPoint.ViewGroup()) to R.id.tabGroupFlowFragment,
            ActionGlobalAccessibilityFragment() to R.id.accessibilityFragment,
            ActionGlobalAiControlsFragment() to R.id.aiControlsFragment,
            ActionOnlyNavDirections(R.id.action_global_ip_protection_unavailable_dialog) to R.id.ipProtectionUnavailableDialog,
        )

        for ((direction, destinationId) in directions) {
            navController.navigate(direction)
            // navigate() leaves the fragment transaction to the main looper; idling the looper
            // runs it, and without this the fragment lookup below finds nothing.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(destinationId, navController.currentDestination?.id)

            // The back stack entry id is expected to be the fragment's tag in the nav host; the !!
            // make a missing entry or fragment fail the test.
            val fragment = activity.navHost.childFragmentManager.findFragmentByTag(navController.currentBackStackEntry!!.id)!!
            val expected = direction.arguments
            // Only keys in the direction's own bundle are compared, so any extra arguments the
            // fragment holds go unchecked; for the action-only direction this loop does nothing.
            for (key in expected.keySet()) {
                // Bundle.get(String) is deprecated but compares values of any type without naming
                // it; the message names destination and key so a failing pair can be found.
                @Suppress("DEPRECATION")
                assertEquals("$destinationId: $key", expected.get(key), fragment.requireArguments().get(key))
            }
            // The when has no else, so fragments of other types get no typed-args check. The
            // strings expected for AddonInternalSettingsFragment are the ones passed to the
            // options-page direction above.
            when (fragment) {
                is SettingsFragment -> assertEquals(SettingsFragmentArgs(), fragment.args)
                is AddonDetailsFragment -> assertSame(addon, fragment.args.addon)
                is AddonInternalSettingsFragment ->
                    assertEquals(AddonInternalSettingsFragmentArgs("https://e.test", "Ext", "e1"), fragment.args)
            }
        }
    }
}
