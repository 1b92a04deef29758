package org.mozilla.fenix.tabstray.ui.tabitems

import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * What a long press on an item does: when [dragEnabled] it starts a drag, else [onLongClick]
 * is called.
 */
class TabsTrayItemClickHandler(
    val dragEnabled: Boolean,
    val onLongClick: (TabsTrayItem) -> Unit,
)
