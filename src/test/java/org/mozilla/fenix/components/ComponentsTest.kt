package org.mozilla.fenix.components

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.Nimbus
import org.mozilla.fenix.ext.components
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `the collections migration card shows once the experiment hides the collections`() {
        File(context.filesDir, Nimbus.EXPERIMENTS_FILE)
            .writeText("""{"collections-to-tab-groups-migration": {"hide-collections-ui": true}}""")

        assertTrue(context.components.collectionsMigrationRepository.shouldShowCollectionsMigrationCard())
    }
}
