package org.mozilla.fenix.components

import android.content.Context
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.tabs.TabsUseCases
import org.mozilla.fenix.components.usecases.FenixBrowserUseCases
import org.mozilla.fenix.components.usecases.ShareUseCases

/**
 * The use cases that the screens and the activity call, each built on first use.
 */
class UseCases(
    private val context: Context,
    private val store: BrowserStore,
) {
    val fenixBrowserUseCases by lazy { FenixBrowserUseCases(store) }
    val shareUseCases by lazy { ShareUseCases(context) }

    /**
     * The use cases that select, remove and reorder the tabs.
     */
    val tabsUseCases by lazy { TabsUseCases(store) }
}
