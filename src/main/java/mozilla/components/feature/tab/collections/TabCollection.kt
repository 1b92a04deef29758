package mozilla.components.feature.tab.collections

/**
 * A collection of saved tabs, named [title].
 */
interface TabCollection {
    val id: Long
    val title: String
    val tabs: List<Tab>
}
