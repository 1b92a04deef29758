/*
 * Stores web app manifests in a Room database keyed by start URL. It checks replacement on insert,
 * update of existing rows only, lookup, and counts from recentManifestsCount. It also checks that
 * the manifest parser returns a Failure for JSON without a start URL, and that the manifest
 * converter lets a JSON error escape.
 */
package mozilla.components.feature.pwa.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import mozilla.components.concept.engine.manifest.WebAppManifest
import mozilla.components.concept.engine.manifest.WebAppManifestParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManifestDatabaseTest {
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        ManifestDatabase::class.java,
        "manifests",
    ).allowMainThreadQueries().build()
    private val dao = database.manifestDao()

    @After
    fun close() = database.close()

    /**
     * Builds a row whose scope is the URL plus a slash. createdAt and updatedAt stay 1, so only
     * usedAt and the name vary between rows.
     */
    private fun entity(url: String, usedAt: Long, name: String? = "App") = ManifestEntity(
        manifest = WebAppManifest(startUrl = url, name = name, scope = "$url/"),
        createdAt = 1L,
        updatedAt = 1L,
        usedAt = usedAt,
    )

    @Test
    fun `manifests are saved by start url, replaced, updated, read back and counted by recent use`() {
        dao.insertManifest(entity("https://a.org", 10L))
        dao.insertManifest(entity("https://b.org", 20L))
        dao.insertManifest(entity("https://c.org", 30L))
        // This is the same start URL as the first insert, so the row is replaced, and the lookup
        // returns the name Again with usedAt 40.
        dao.insertManifest(entity("https://a.org", 40L, name = "Again"))
        // The update takes effect because a row for b.org exists. The row read back keeps the
        // copied hasShareTargets value.
        dao.updateManifest(entity("https://b.org", 50L).copy(hasShareTargets = 1))
        // No row has this start URL, so the update changes nothing and adds no row.
        dao.updateManifest(entity("https://none.org", 60L))

        assertEquals(entity("https://a.org", 40L, name = "Again"), dao.getManifest("https://a.org"))
        assertEquals(1, dao.getManifest("https://b.org")?.hasShareTargets)
        assertNull(dao.getManifest("https://none.org"))
        assertEquals(2, dao.recentManifestsCount(2L))
        assertEquals(3, dao.recentManifestsCount(10L))
    }

    @Test
    fun `manifest JSON without a start url does not parse, and the converter throws its failure`() {
        // A missing start URL yields a Failure result rather than a thrown exception.
        val failure = WebAppManifestParser().parse("""{"name": "App"}""")
        assertTrue(failure is WebAppManifestParser.Result.Failure)
        // The converter does not catch the JSONException raised by text that is not JSON.
        assertThrows(org.json.JSONException::class.java) { ManifestConverter().fromJsonString("not json") }
    }
}
