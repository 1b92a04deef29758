/*
 * Tells the history view when a paged load has ended with no items: the source refresh must be
 * idle and appending must have reached the end while the adapter holds nothing.
 */
package mozilla.components.lib.crash.db

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import org.mozilla.fenix.library.history.HistoryAdapter
import org.mozilla.fenix.library.history.HistoryView

/**
 * Notifies [view] once loading has finished without producing any item.
 */
class HistoryLoadStateListener(
    private val adapter: HistoryAdapter,
    private val view: HistoryView,
) : Function1<CombinedLoadStates, Unit> {

    override fun invoke(state: CombinedLoadStates) {
        if (adapter.itemCount > 0) {
            adapter.itemCount
        } else if (state.source.refresh is LoadState.NotLoading &&
            state.append.endOfPaginationReached &&
            adapter.itemCount < 1
        ) {
            view.onZeroItemsLoaded()
        }
    }
}
