/*
 * Tests the navigation argument code. The directions must write each argument into a Bundle under
 * its key and include the default values. The Args classes must read their keys back, fall back to
 * defaults for absent optional keys, and throw IllegalArgumentException when a required key is
 * missing or a non-null value is null. Parcelable, Serializable, enum, array, long and boolean
 * arguments are each covered.
 */
package org.mozilla.fenix

import android.os.Bundle
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import mozilla.components.concept.engine.webextension.InstallationMethod
import mozilla.components.feature.addons.Addon
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.addons.AddonDetailsFragmentArgs
import org.mozilla.fenix.addons.DownloadAddonDialogFragmentArgs
import org.mozilla.fenix.collections.SaveCollectionStep
import org.mozilla.fenix.components.metrics.MetricsUtils.Source
import org.mozilla.fenix.settings.SettingsFragmentArgs
import org.mozilla.fenix.tabstray.redux.state.Page
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavArgumentsTest {
    @Test
    fun `directions write each argument under its key, Parcelable before Serializable, with defaults`() {
        // Only sessionToStartSearchFor is given; the rest of home's arguments are their defaults.
        val home = NavGraphDirections.actionGlobalHome(sessionToStartSearchFor = "s1").arguments
        assertEquals(Source.NONE, home.getSerializable("search_access_point"))
        assertEquals("s1", home.getString("sessionToStartSearchFor"))
        // The sessionToDelete key is present even though it has no value. startVoiceSearch reads
        // false despite the fallback of true, so a false was written.
        assertTrue(home.containsKey("sessionToDelete") && !home.getBoolean("startVoiceSearch", true))

        val addon = Addon()
        // The Parcelable is stored in the Bundle as the same instance, since nothing is parceled
        // in memory.
        assertSame(addon, NavGraphDirections.actionGlobalAddonDetailsFragment(addon).arguments.getParcelable<Addon>("addon"))

        // The null certificate is still written under its key, as a null Serializable.
        val trust = NavGraphDirections.actionGlobalTrustPanelFragment(
            "s1", "Title", "https://a.test", true, SitePermissions(), null, PermissionHighlightsState(), false, true,
        ).arguments
        assertEquals("Title" to "https://a.test", trust.getString("title") to trust.getString("url"))
        assertTrue(trust.getSerializable("sitePermissions") is SitePermissions)
        assertTrue(trust.containsKey("certificate") && trust.getSerializable("certificate") == null)
        assertTrue(trust.getBoolean("isLocalPdf"))

        val tabs = NavGraphDirections.actionGlobalTabManagementFragment(page = Page.PrivateTabs).arguments
        assertEquals(Page.PrivateTabs, tabs.getSerializable("page"))
        // The multiselect default of false and the groupId key are both written.
        assertTrue(!tabs.getBoolean("enterMultiselect", true) && tabs.containsKey("groupId"))

        val collection = NavGraphDirections.actionGlobalCollectionCreationFragment(SaveCollectionStep.SelectTabs, arrayOf("t1")).arguments
        assertArrayEquals(arrayOf("t1"), collection.getStringArray("tabIds"))
        // -1 is written as the default for the selected collection id.
        assertEquals(-1L, collection.getLong("selectedTabCollectionId"))

        // The snackbar padding flag defaults to true.
        assertEquals(true, NavGraphDirections.actionGlobalBookmarkEditFragment("g1").arguments.getBoolean("requiresSnackbarPaddingForToolbar"))
    }

    @Test
    fun `arguments classes read their keys, fall back to defaults and reject missing required ones`() {
        // An empty Bundle gives exactly the defaults of the no-argument constructor.
        assertEquals(SettingsFragmentArgs(), SettingsFragmentArgs.fromBundle(Bundle()))
        assertEquals(SettingsFragmentArgs("p1"), SettingsFragmentArgs.fromBundle(Bundle().apply { putString("preference_to_scroll_to", "p1") }))

        // addon is required: a missing key and a present key with a null value both throw.
        assertThrows(IllegalArgumentException::class.java) { AddonDetailsFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            AddonDetailsFragmentArgs.fromBundle(Bundle().apply { putParcelable("addon", null) })
        }

        val download = DownloadAddonDialogFragmentArgs("https://a.test/x.xpi", null, null)
        val bundle = download.toBundle()
        // toBundle writes the default installation source of MANAGER.
        assertEquals(InstallationMethod.MANAGER, bundle.getSerializable("addonInstallationSource"))
        bundle.remove("addonInstallationSource")
        // With that optional key removed, fromBundle falls back to the same default, so the result
        // equals the original.
        assertEquals(download, DownloadAddonDialogFragmentArgs.fromBundle(bundle))
        bundle.remove("addonName")
        // addonName is required. Its key must be present even though its value is null, so
        // removing it throws.
        assertThrows(IllegalArgumentException::class.java) { DownloadAddonDialogFragmentArgs.fromBundle(bundle) }
        // A null image URL round trips as null.
        assertNull(DownloadAddonDialogFragmentArgs.fromBundle(download.toBundle()).addonImageUrl)
    }
}
