package org.mozilla.fenix.tabstray.ui.tabpage

/**
 * Whether the grid's bottom item keeps a gap above it: only when it shows the trackers card,
 * for a non-null [count].
 */
class TabGridSpacerPaddingPredicate(private val count: Int?) : () -> Boolean {
    override fun invoke(): Boolean = count != null
}
