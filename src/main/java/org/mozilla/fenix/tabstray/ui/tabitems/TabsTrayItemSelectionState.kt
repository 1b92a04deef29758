package org.mozilla.fenix.tabstray.ui.tabitems

/**
 * How an item of the tabs tray shows its selection.
 *
 * @property showing Whether the tray is in the select mode, where items show whether they are
 * selected.
 * @property focused Whether the item is, or holds, the tab that the browser shows.
 * @property selected Whether the item is selected.
 * @property checkable Whether the item can be selected.
 */
data class TabsTrayItemSelectionState(
    val showing: Boolean,
    val focused: Boolean,
    val selected: Boolean,
    val checkable: Boolean,
)
