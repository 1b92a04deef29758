/*
 * Shows the search floating button only when loading has finished, no search is active and at
 * least one bookmark exists. A click dispatches SearchClicked, and each placement writes the
 * button's height into searchButtonHeight.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.button.FloatingActionButton
import org.mozilla.fenix.R
import mozilla.components.ui.icons.R as iconsR

class BookmarksScreenKtLambda101(
    private val store: BookmarksStore,
    private val state: MutableState<BookmarksState>,
    private val searchButtonHeight: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // Reading state.value during composition makes this recompose whenever a new bookmarks
        // state is set.
        val bookmarksState = state.value
        if (!bookmarksState.isLoading && !bookmarksState.isSearching() && !bookmarksState.bookmarkItems.isEmpty()) {
            // The height is in pixels from the placed layout and is rewritten on every placement,
            // e.g. a 168 px button sets intValue to 168.
            Modifier.onPlaced { layoutCoordinates: LayoutCoordinates -> searchButtonHeight.intValue = layoutCoordinates.size.height }
                .let { composed ->
                    FloatingActionButton(
                        painterResource(iconsR.drawable.mozac_ic_search_24),
                        composed,
                        stringResource(R.string.bookmark_search_button_content_description),
                        null,
                        null,
                        { store.dispatch(BookmarksAction.SearchClicked) }
                    )
                }
        }
    }
}
