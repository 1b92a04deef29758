package org.mozilla.fenix.tabstray.ui.tabpage

/**
 * What screen readers tell of the tabs of a page: their [itemCount], in rows of [columnCount].
 */
data class TabCollectionSemantics(
    val itemCount: Int,
    val columnCount: Int,
)
