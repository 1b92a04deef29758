package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.mozilla.fenix.R
import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * Adds the cells of [items] to the grid, each as [content] gives it for its index and item, with
 * [spacing] dp around it; a group takes two of the [columns]. Without items, a line says so and
 * [onEmpty] is called; while not [showing], nothing is added.
 *
 * @param semantics What screen readers tell of the items.
 */
fun LazyGridScope.tabGridItems(
    items: List<TabsTrayItem>,
    showing: Boolean,
    columns: Int,
    spacing: Int,
    semantics: TabCollectionSemantics,
    onEmpty: () -> Unit,
    content: ComposableLambda,
) {
    if (!showing) return
    if (items.isEmpty()) {
        item(key = "empty", span = { GridItemSpan(maxLineSpan) }) {
            LaunchedEffect(Unit) { onEmpty() }
            Text(stringResource(R.string.tab_tray_no_tabs), Modifier.padding(16.dp))
        }
        return
    }
    items(
        count = items.size,
        key = { items[it].id },
        span = { GridItemSpan(if (items[it] is TabsTrayItem.TabGroup) minOf(2, columns) else 1) },
    ) { index ->
        Box(Modifier.padding((spacing / 2).dp)) {
            content.invoke(this@items, index, items[index], currentComposer, 0)
        }
    }
}
