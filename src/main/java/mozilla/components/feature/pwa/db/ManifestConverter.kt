package mozilla.components.feature.pwa.db

import mozilla.components.concept.engine.manifest.WebAppManifest
import mozilla.components.concept.engine.manifest.WebAppManifestParser

/**
 * Turns the JSON text of the `manifest` column back into a [WebAppManifest].
 */
class ManifestConverter {
    private val manifestParser = WebAppManifestParser()

    /** Parses [json]; a parse failure is thrown. */
    fun fromJsonString(json: String): WebAppManifest = when (val result = manifestParser.parse(json)) {
        is WebAppManifestParser.Result.Success -> result.manifest
        is WebAppManifestParser.Result.Failure -> throw result.exception
    }
}
