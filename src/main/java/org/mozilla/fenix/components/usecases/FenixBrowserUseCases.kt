package org.mozilla.fenix.components.usecases

import mozilla.components.browser.state.store.BrowserStore

/**
 * The app's use cases for opening pages in the browser's tabs, over the [store] of those tabs.
 */
class FenixBrowserUseCases(val store: BrowserStore)
