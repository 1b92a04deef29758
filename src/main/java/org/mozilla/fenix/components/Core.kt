package org.mozilla.fenix.components

import android.content.Context
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.storage.sync.PlacesBookmarksStorage

/**
 * The browser's core components: the store of its tabs.
 */
class Core(private val context: Context) {
    val store by lazy { BrowserStore() }

    /** The bookmarks, read and written by the bookmarks screens. */
    val bookmarksStorage by lazy { PlacesBookmarksStorage(context) }
}
