/*
 * Builds HomepageState straight from an AppState, a BrowserState and the app's components, then
 * checks the normal homepage. Recent tabs leave out private tabs and are ordered by last access,
 * newest first. The popular sites leave out any site that is already a shortcut.
 */
package org.mozilla.fenix.home.store

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.feature.top.sites.TopSite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.components.appstate.AppState
import org.mozilla.fenix.ext.components
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomepageStateTest {
    @Test
    fun `the normal homepage offers the popular sites that are no shortcut and the normal tabs used last first`() {
        val components = ApplicationProvider.getApplicationContext<Context>().components
        // lastAccess 2 beats 1, so new comes before old; private has the highest value but is
        // dropped.
        val tabs = listOf(
            TabSessionState(id = "old", content = ContentState("https://old.example/"), lastAccess = 1),
            TabSessionState(id = "private", content = ContentState("https://private.example/", private = true), lastAccess = 3),
            TabSessionState(id = "new", content = ContentState("https://new.example/"), lastAccess = 2),
        )
        // Wikipedia is already a shortcut, so it should be missing from the popular sites below.
        val appState = AppState(topSites = listOf(TopSite("Wikipedia", "https://www.wikipedia.org/")))

        // The cast fails unless the default app state gives the normal homepage.
        val state = HomepageState.build(appState, BrowserState(tabs), components) as HomepageState.Normal

        assertEquals(listOf("new", "old"), state.recentTabs.map { it.id })
        // After Wikipedia is taken out, only these two popular sites remain, in this order.
        assertEquals(listOf("OpenStreetMap", "Internet Archive"), state.topSiteState!!.popularSites.map { it.title })
    }
}
