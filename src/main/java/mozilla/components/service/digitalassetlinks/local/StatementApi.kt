package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.StatementResult
import org.json.JSONArray

/**
 * Reads statement lists, the JSON arrays of statements that sites publish as their asset links.
 */
internal class StatementApi {
    /**
     * Parses [json], a statement list, into its include statements and the statements of the
     * relations that are known. Throws JSONException when the JSON is malformed.
     */
    @Suppress("UNCHECKED_CAST")
    fun parseStatementListJson(json: String): List<StatementResult> =
        JSONArray(json).toSequence()
            .flatMap { StatementApiParseStatements().invoke(it) as Sequence<StatementResult> }
            .toList()
}
