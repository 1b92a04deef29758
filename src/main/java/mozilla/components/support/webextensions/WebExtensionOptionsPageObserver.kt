package mozilla.components.support.webextensions

import mozilla.components.browser.state.store.BrowserStore

/**
 * Watches the browser [store] for an extension that asks to show its options page, and opens it
 * with [onOpenOptionsPage] (the extension's id, name and options page address).
 */
class WebExtensionOptionsPageObserver(
    val store: BrowserStore,
    val onOpenOptionsPage: (String, String?, String?) -> Unit,
)
