/*
 * Parses digital asset link statement lists with StatementApiParseStatements applied to each array
 * element. Include entries become IncludeStatement. A relation entry becomes one Statement per
 * known relation and per asset of a known target namespace. A relation entry without a target
 * fails with a JSONException.
 */
package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.AssetDescriptor
import mozilla.components.service.digitalassetlinks.IncludeStatement
import mozilla.components.service.digitalassetlinks.Relation
import mozilla.components.service.digitalassetlinks.Statement
import org.json.JSONArray
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test

class StatementApiTest {
    // A statement list, parsed the way the library's statement API parses each of its statements.
    private fun parse(json: String) =
        JSONArray(json).toSequence().flatMap { StatementApiParseStatements().invoke(it) as Sequence<*> }.toList()

    @Test
    fun `a statement list parses into include statements and one statement per known relation and asset`() {
        // The second entry gives 2 known relations × 2 fingerprints = 4 statements. They are
        // ordered by relation, then by fingerprint, and "other/unknown" is skipped.
        val json = """[
            {"include": "https://example.com/more.json"},
            {"relation": ["delegate_permission/common.handle_all_urls", "other/unknown", "delegate_permission/common.use_as_origin"],
             "target": {"namespace": "android_app", "package_name": "com.example", "sha256_cert_fingerprints": ["AA:01", "BB:02"]}},
            {"relation": ["delegate_permission/common.use_as_origin"], "target": {"namespace": "web", "site": "https://example.org"}},
            {"relation": ["delegate_permission/common.use_as_origin"], "target": {"namespace": "ios_app"}},
            {"include": "", "relation": ["other/unknown"]}
        ]"""

        val android = { sha: String -> AssetDescriptor.Android("com.example", sha) }
        assertEquals(
            listOf(
                IncludeStatement("https://example.com/more.json"),
                Statement(Relation.HANDLE_ALL_URLS, android("AA:01")),
                Statement(Relation.HANDLE_ALL_URLS, android("BB:02")),
                Statement(Relation.USE_AS_ORIGIN, android("AA:01")),
                Statement(Relation.USE_AS_ORIGIN, android("BB:02")),
                Statement(Relation.USE_AS_ORIGIN, AssetDescriptor.Web("https://example.org")),
            ),
            parse(json),
        )
    }

    /**
     * The target is required whenever a relation is present, so its absence throws rather than
     * being skipped.
     */
    @Test(expected = JSONException::class)
    fun `a statement without its target fails`() {
        parse("""[{"relation": ["delegate_permission/common.use_as_origin"]}]""")
    }
}
