package mozilla.components.concept.engine.manifest

import org.json.JSONObject

/**
 * Reads a [WebAppManifest] from manifest JSON (`start_url`, `name`, `scope`) and writes one back
 * in the same shape.
 */
class WebAppManifestParser {
    /** The outcome of [parse]. */
    sealed class Result {
        data class Success(val manifest: WebAppManifest) : Result()

        data class Failure(val exception: Exception) : Result()
    }

    /** Parses [json]; text that is no JSON object, or one without a `start_url`, is a [Result.Failure]. */
    fun parse(json: String): Result = try {
        val obj = JSONObject(json)
        Result.Success(
            WebAppManifest(
                startUrl = obj.getString("start_url"),
                name = obj.optString("name").ifEmpty { null },
                scope = obj.optString("scope").ifEmpty { null },
            ),
        )
    } catch (e: org.json.JSONException) {
        Result.Failure(e)
    }

    /** Writes [manifest] as manifest JSON, leaving out the parts it doesn't have. */
    fun serialize(manifest: WebAppManifest): JSONObject = JSONObject()
        .put("start_url", manifest.startUrl)
        .putOpt("name", manifest.name)
        .putOpt("scope", manifest.scope)
}
