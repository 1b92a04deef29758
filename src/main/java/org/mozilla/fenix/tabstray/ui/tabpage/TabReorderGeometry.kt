package org.mozilla.fenix.tabstray.ui.tabpage

/**
 * How the tabs of a page are laid out, in rows of [columns], which tells where moving a tab up,
 * down, left or right takes it.
 */
data class TabReorderGeometry(val columns: Int)
