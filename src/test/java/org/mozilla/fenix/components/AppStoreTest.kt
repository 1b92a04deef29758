package org.mozilla.fenix.components

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.mozilla.fenix.browser.browsingmode.BrowsingMode
import org.mozilla.fenix.browser.browsingmode.BrowsingModeManager
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.components.appstate.AppState

class AppStoreTest {
    @Test
    fun `the browsing mode set through the manager is the store's mode, and shortcut actions keep the state`() {
        val seen = mutableListOf<AppAction>()
        val store = AppStore(middlewares = listOf({ _, next, action -> seen += action; next(action) }))
        val manager = BrowsingModeManager(store)

        manager.mode = BrowsingMode.Private
        assertEquals(BrowsingMode.Private, store.state.mode)
        assertEquals(BrowsingMode.Private, manager.mode)

        val before = store.state
        store.dispatch(AppAction.ShortcutAction.AddWebsiteDialogShown)
        assertSame(before, store.state)
        assertEquals(listOf(AppAction.ModeChange(BrowsingMode.Private), AppAction.ShortcutAction.AddWebsiteDialogShown), seen)
        assertEquals(AppState(mode = BrowsingMode.Private), store.state)
    }
}
