/*
 * Tests merging a Nimbus message over its default MessageData. Values read from JSON variables
 * win, and anything missing falls back to the defaults, key by key for action parameters and field
 * by field for the microsurvey config. It also checks how survey answers and the answer ordering
 * type are read and written back to JSON.
 */
package mozilla.components.service.nimbus.messaging

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.JSONVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDataTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Wraps a raw JSON object as Nimbus variables, the input that MessageData.create and
     * MicrosurveyConfig read.
     */
    private fun variables(json: String) = JSONVariables(context, JSONObject(json))

    @Test
    fun `a message merges over its defaults, microsurvey config included`() {
        val defaults = MessageData(
            _actionParams = mapOf("a" to "1", "b" to "2"),
            _microsurveyConfig = MicrosurveyConfig(maxNumberLines = 3, utmContent = "default"),
            _text = StringHolder(null, "Default text"),
        )
        val message = MessageData.mergeWith(
            MessageData.create(
                variables(
                    """{"action-params": {"b": "20"}, "microsurvey-config": {"answer-ordering-type": "randomized",
                       "answers": [{"text": "Yes", "ordering": 1}, {"text": "No"}], "utm-content": "experiment"}}""",
                ),
            ),
            defaults,
        )
        // Action parameters merge per key: "a" comes only from the defaults, and "b" is overridden
        // to "20".
        assertEquals(mapOf("a" to "1", "b" to "20"), message.actionParams)
        // The message sets no text, so the default StringHolder's string is used.
        assertEquals("Default text", message.text)
        val survey = message.microsurveyConfig!!
        // maxNumberLines is absent from the message, so it keeps the default 3, while utmContent
        // takes the message's value.
        assertEquals(3, survey.maxNumberLines)
        assertEquals("experiment", survey.utmContent)
        // An answer without "ordering" reads as 0.
        assertEquals(listOf("Yes" to 1, "No" to 0), survey.answers.map { it.text to it.ordering })
        assertEquals("randomized", survey.toJSONObject()["answer-ordering-type"])
        // An unrecognised ordering string also reads as RANDOMIZED.
        assertEquals(MicrosurveyOrdering.RANDOMIZED, MicrosurveyConfig(variables("""{"answer-ordering-type": "other"}""")).answerOrderingType)
    }
}
