package mozilla.components.feature.tabs

import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.utils.SettingsLambda14

/**
 * The use cases that add, select, remove and reorder the tabs of the browser's [store].
 */
class TabsUseCases(private val store: BrowserStore) {
    val selectTab by lazy { SelectTabUseCase(store) }
    val removeTabs by lazy { RemoveTabsUseCase(store) }
    val moveTabs by lazy { MoveTabsUseCase(store) }
    val addTab by lazy { SettingsLambda14(store, 1)() as AddNewTabUseCase }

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

    /**
     * Opens a page in a new tab at the end of the list.
     */
    class AddNewTabUseCase(private val store: BrowserStore) {
        /**
         * Opens [url] in a new tab, selected when [selectTab] is true, and returns the tab's id.
         */
        operator fun invoke(url: String, selectTab: Boolean = true): String {
            val tab = TabSessionState(content = ContentState(url))
            store.dispatch(TabListAction.AddTabAction(tab, select = selectTab))
            return tab.id
        }
    }
}
