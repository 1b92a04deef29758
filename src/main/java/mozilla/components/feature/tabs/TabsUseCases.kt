package mozilla.components.feature.tabs

import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.store.BrowserStore

/**
 * The use cases that select, remove and reorder the tabs of the browser's [store].
 */
class TabsUseCases(private val store: BrowserStore) {
    val selectTab by lazy { SelectTabUseCase(store) }
    val removeTabs by lazy { RemoveTabsUseCase(store) }
    val moveTabs by lazy { MoveTabsUseCase(store) }

    /**
     * Selects a tab.
     */
    class SelectTabUseCase(private val store: BrowserStore) {
        operator fun invoke(tabId: String) {
            store.dispatch(TabListAction.SelectTabAction(tabId))
        }
    }

    /**
     * Removes tabs.
     */
    class RemoveTabsUseCase(private val store: BrowserStore) {
        operator fun invoke(tabIds: List<String>) {
            store.dispatch(TabListAction.RemoveTabsAction(tabIds))
        }
    }

    /**
     * Moves tabs next to another tab: after it when [placeAfter] is true, before it otherwise.
     */
    class MoveTabsUseCase(private val store: BrowserStore) {
        operator fun invoke(tabIds: List<String>, targetTabId: String, placeAfter: Boolean) {
            store.dispatch(TabListAction.MoveTabsAction(tabIds, targetTabId, placeAfter))
        }
    }
}
