/*
 * Checks the generated feature configuration under Robolectric. experiments() re-initializes
 * FxNimbus with a Nimbus built from a JSON string. The tests then read features through value() to
 * see defaults, experiment overrides, per-field merging of nested objects, and resource lookup for
 * texts and images. Feature values are cached, so the first test also shows a cached value
 * surviving until invalidateCachedValues() runs.
 */
package org.mozilla.fenix.nimbus

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.JSONVariables
import org.mozilla.experiments.nimbus.Nimbus
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.fenix.R
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FxNimbusTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call replaces the SDK that FxNimbus reads from. The JSON maps feature ids to the
     * variables an experiment sets for them.
     */
    private fun experiments(json: String) = FxNimbus.initialize { Nimbus(context, JSONObject(json)) }

    @Test
    fun `features take their defaults, then the values an experiment gives, until the cache is reset`() {
        experiments("{}")
        // With "{}" no experiment sets anything, so every section reads its default of enabled.
        assertTrue(FxNimbus.features.homescreen.value().sectionsEnabled.values.all { it })
        assertEquals(OpeningScreenOption.HOMEPAGE_FOUR_HOURS, FxNimbus.features.homepageOpeningScreenDefault.value().defaultOption)

        experiments(
            """{"homescreen": {"sections-enabled": {"pocket": false, "unknown-section": false}},
               "homepage-opening-screen-default": {"default-option": "last-tab"},
               "juno-onboarding": {"cards": {"welcome": {"card-type": "sync-sign-in", "ordering": 2}}}}""",
        )
        val sections = FxNimbus.features.homescreen.value().sectionsEnabled
        // A key that HomeScreenSection does not know, such as "unknown-section", is dropped, while
        // every known section stays in the map. As a result, pocket is the only section left
        // false.
        assertEquals(HomeScreenSection.entries.toSet(), sections.keys)
        assertEquals(listOf(HomeScreenSection.POCKET), sections.filterValues { !it }.keys.toList())
        assertEquals(OpeningScreenOption.LAST_TAB, FxNimbus.features.homepageOpeningScreenDefault.value().defaultOption)
        // The card serializes back to JSON keyed by the hyphenated names the experiment used,
        // carrying the values it gave.
        val card = FxNimbus.features.junoOnboarding.value().cards.getValue("welcome").toJSONObject()
        assertEquals("sync-sign-in", card["card-type"])
        assertEquals(2, card["ordering"])

        // A Doh value built from variables with show-ui false is cached by hand. value() returns
        // that very instance until the cache is invalidated. After that, showUi reads true,
        // because the last experiments() call set no doh variables.
        val cached = Doh(JSONVariables(context, JSONObject("""{"show-ui": false}""")))
        FxNimbus.features.doh.withCachedValue(cached)
        assertSame(cached, FxNimbus.features.doh.value())
        FxNimbus.invalidateCachedValues()
        assertEquals(true, FxNimbus.features.doh.value().showUi)
    }

    @Test
    fun `features are found by their ids, and the imported manifests read the same SDK`() {
        // getFeature accepts both the camelCase property name and the hyphenated feature id. An id
        // that is not registered, such as pdfjs, yields null.
        assertSame(FxNimbus.features.networkingBannedPorts, FxNimbus.getFeature("networkingBannedPorts"))
        assertSame(FxNimbus.features.tabGroupsOnboarding, FxNimbus.getFeature("tab-groups-onboarding"))
        assertNull(FxNimbus.getFeature("pdfjs"))
        // Every feature id that geckoPrefsMap lists must also be found by getFeature.
        assertTrue(FxNimbus.geckoPrefsMap().keys.all { FxNimbus.getFeature(it) != null })

        // FxNimbusMessaging is reached through its own features object. After initialize, it reads
        // these same experiment values.
        experiments("""{"messaging": {"messages": {"welcome": {"text": "Hi", "surface": "survey"}}}}""")
        val message = FxNimbusMessaging.features.messaging.value().messages.getValue("welcome")
        assertEquals("Hi", message.text)
        assertEquals("survey", message.surface)
        // action is absent from the JSON, so it comes from the message's default.
        assertEquals("OPEN_URL", message.action)
    }

    @Test
    fun `nested objects keep the default object's values for the fields the experiment leaves out`() {
        // Only body-line-two-text comes from the variables. body-line-one-text comes from the
        // default object passed here. marketing-card-variant comes from neither, so it reads its
        // own default.
        val card = OnboardingCardData(
            variables = JSONVariables(
                context,
                JSONObject("""{"extra-data": {"marketing-data": {"body-line-two-text": "two"}}}"""),
            ),
            extraData = ExtraCardData(marketingData = MarketingData(bodyLineOneText = StringHolder(null, "one"))),
        )
        val marketing = card.toJSONObject().getJSONObject("extra-data").getJSONObject("marketing-data")
        assertEquals("one", marketing["body-line-one-text"])
        assertEquals("two", marketing["body-line-two-text"])
        assertEquals("default", marketing["marketing-card-variant"])
    }

    @Test
    fun `texts and images resolve the app's resources by name, and literal texts stay as given`() {
        // body-line-one-text names a string resource and resolves to that string's text, while
        // "Plain words" matches no resource and is kept as given. bodyLineOneLinkText has no
        // variable, so it uses the default StringHolder that points at R.string.app_name.
        // bodyLineThreeText has nothing set and reads as empty.
        val data = MarketingData(
            JSONVariables(context, JSONObject("""{"body-line-one-text": "app_name", "body-line-two-text": "Plain words"}""")),
            bodyLineOneLinkText = StringHolder(R.string.app_name, "unused"),
        )
        assertEquals("Browser", data.bodyLineOneText)
        assertEquals("Plain words", data.bodyLineTwoText)
        assertEquals("Browser", data.bodyLineOneLinkText)
        assertEquals("", data.bodyLineThreeText)

        // image-res serializes as the drawable's resource name. A name with no matching drawable
        // falls back to the default image, which is ic_onboarding_welcome.
        val image = { json: String -> OnboardingCardData(JSONVariables(context, JSONObject(json))).toJSONObject()["image-res"] }
        assertEquals("ic_onboarding_welcome", image("""{"image-res": "ic_onboarding_welcome"}"""))
        assertEquals("ic_onboarding_welcome", image("""{"image-res": "no_such_drawable"}"""))
    }
}
