package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.IncludeStatement
import mozilla.components.service.digitalassetlinks.Relation
import org.json.JSONObject

/**
 * Statement JSON parser.
 */
internal class StatementApiParseStatements : (Any?) -> Any {
    /**
     * Expects a JSONObject and throws ClassCastException otherwise. The returned sequence is lazy,
     * so JSON errors in later steps surface only when it is consumed.
     */
    override fun invoke(jsonStatement: Any?): Any {
        (jsonStatement as JSONObject).let { statement ->
            // If the statement has an include field, assume it's an include statement.
            val includePath = statement.optString("include")
            // optString gives "" when "include" is absent, so an empty include value is parsed as
            // a regular statement.
            return if (includePath.isNotEmpty()) {
                sequenceOf(IncludeStatement(includePath))
            } else {
                // Ok this is not an include statement.
                // Let's only fetch the relations we care about.
                val enumRelations = Relation.values()
                // Throws JSONException when "relation" is missing. filterNotNull drops relations
                // the filter maps to null.
                val relationsJson = statement.getJSONArray("relation")
                relationsJson.toSequence()
                    .map { StatementApiFilterRelations(enumRelations).invoke(it) }
                    .filterNotNull()
                    // Get declared assets
                    .flatMap(StatementApiDispatch2(statement))
            }
        }
    }
}
