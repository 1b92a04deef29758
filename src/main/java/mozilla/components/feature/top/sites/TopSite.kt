package mozilla.components.feature.top.sites

/**
 * A site that the homepage shows as a shortcut.
 *
 * @property title The site's name, or null to show its [url].
 */
data class TopSite(
    val title: String?,
    val url: String,
)
