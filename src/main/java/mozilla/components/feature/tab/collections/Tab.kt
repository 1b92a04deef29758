package mozilla.components.feature.tab.collections

/**
 * A tab saved in a [TabCollection]: the page at [url], titled [title].
 */
interface Tab {
    val title: String
    val url: String
}
