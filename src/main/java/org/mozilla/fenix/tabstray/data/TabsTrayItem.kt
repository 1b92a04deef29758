package org.mozilla.fenix.tabstray.data

import mozilla.components.browser.state.state.TabSessionState

/**
 * An item of the tabs tray: a tab, or a group of tabs.
 */
sealed interface TabsTrayItem {
    val id: String

    /**
     * Whether the item is, or holds, the tab that the browser shows.
     */
    val isFocused: Boolean

    /**
     * A tab of the browser.
     */
    data class Tab(
        val tab: TabSessionState,
        override val isFocused: Boolean = false,
    ) : TabsTrayItem {
        override val id: String
            get() = tab.id
    }

    /**
     * A tab group named [title], in the colour [theme], with its [tabs].
     */
    data class TabGroup(
        override val id: String,
        val title: String,
        val theme: String,
        val tabs: List<Tab>,
    ) : TabsTrayItem {
        override val isFocused: Boolean
            get() = tabs.any { it.isFocused }
    }
}
