package org.mozilla.fenix.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val settings = Settings(ApplicationProvider.getApplicationContext())

    @Test
    fun `a setting reads its default until one is stored, and the stored value survives a new Settings`() {
        assertTrue(settings.gridTabView)
        assertEquals(0, settings.onboardingCurrentPageIndex)
        assertEquals("default", settings.currentWallpaperName)

        settings.gridTabView = false
        settings.onboardingCurrentPageIndex = 3
        settings.currentWallpaperName = "edge-to-edge"

        val again = Settings(ApplicationProvider.getApplicationContext())
        assertFalse(again.gridTabView)
        assertEquals(3, again.onboardingCurrentPageIndex)
        assertEquals("edge-to-edge", again.currentWallpaperName)
    }
}
