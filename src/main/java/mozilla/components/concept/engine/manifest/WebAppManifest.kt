package mozilla.components.concept.engine.manifest

/**
 * The parts of a web app manifest that the app stores: the page the app opens at, the URLs it
 * covers and its name.
 */
data class WebAppManifest(
    val startUrl: String,
    val name: String? = null,
    val scope: String? = null,
)
