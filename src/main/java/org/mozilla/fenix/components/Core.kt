package org.mozilla.fenix.components

import android.content.Context
import mozilla.components.browser.state.store.BrowserStore

/**
 * The browser's core components: the store of its tabs.
 */
class Core(private val context: Context) {
    val store by lazy { BrowserStore() }
}
