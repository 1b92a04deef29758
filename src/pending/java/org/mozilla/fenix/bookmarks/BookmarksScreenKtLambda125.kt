/*
 * Fills a LazyListScope from the captured result list. The list size becomes the item count, and
 * each index is handed to key, content-type and composable item lambdas that all read the same
 * list.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.ArrayList

class BookmarksScreenKtLambda125(
    private val items: ArrayList<BookmarkItem>,
    private val onItemClicked: (BookmarkItem) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // One lazy item per search result.
        val key = BookmarksScreenKtLambda10()
        // An empty list adds no items, and with three results the lambdas receive indices 0, 1 and
        // 2. The item content is wrapped by composableLambdaInstance as a tracked composable
        // lambda.
        lazyListScope.items(
            items.size,
            BookmarksScreenKtBookmarksSearchListContentLambda00InlinedItemsDefault2(key, items),
            BookmarksScreenKtBookmarksSearchListContentLambda00InlinedItemsDefault3(items),
            composableLambdaInstance(
                802480018,
                true,
                BookmarksScreenKtBookmarksSearchListContentLambda00InlinedItemsDefault4(items, onItemClicked)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
