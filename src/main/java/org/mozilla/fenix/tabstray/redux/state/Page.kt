package org.mozilla.fenix.tabstray.redux.state

/**
 * A page of the tabs tray.
 */
enum class Page {
    NormalTabs,
    PrivateTabs,
}
