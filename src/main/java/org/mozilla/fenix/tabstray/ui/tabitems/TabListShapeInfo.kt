package org.mozilla.fenix.tabstray.ui.tabitems

/**
 * Where an item stands in the tab list: the first one ([isTop]) and the last one ([isBottom])
 * round their outer corners.
 */
data class TabListShapeInfo(
    val isTop: Boolean,
    val isBottom: Boolean,
)
