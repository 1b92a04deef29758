/*
 * Tests Settings under Robolectric. A stored value is read from preferences when one exists;
 * otherwise the setting's default applies. For some settings that default comes from the
 * experiment values in the Nimbus experiments file under the app's files directory.
 */
package org.mozilla.fenix.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.mozilla.experiments.nimbus.Nimbus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Values written through this instance are read back through a second Settings. This shows
     * they are persisted, not merely held in memory.
     */
    private val settings = Settings(context)

    @Test
    fun `a setting reads its default until one is stored, and the stored value survives a new Settings`() {
        assertTrue(settings.gridTabView)
        assertEquals("default", settings.currentWallpaperName)

        settings.gridTabView = false
        settings.currentWallpaperName = "edge-to-edge"

        val again = Settings(ApplicationProvider.getApplicationContext())
        assertFalse(again.gridTabView)
        assertEquals("edge-to-edge", again.currentWallpaperName)
    }

    @Test
    fun `an experiment gives the default of a setting that is not stored`() {
        // The file is written before any of these settings is read, so their defaults come from
        // these variables.
        File(context.filesDir, Nimbus.EXPERIMENTS_FILE).writeText(
            """{"enable-popups": {"cfr-popups-enabled": false}, "homescreen": {"sections-enabled": {"top-sites": false}}}""",
        )

        assertFalse(settings.cfrPopupsEnabled)
        assertFalse(settings.showTopSitesFeature)

        // A stored value takes precedence over the experiment's default.
        settings.cfrPopupsEnabled = true
        assertTrue(settings.cfrPopupsEnabled)
    }
}
