package org.mozilla.fenix.downloads

import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.components.AppStore

/**
 * Tells the user of finished and failed downloads; it holds the stores it reads them from.
 */
class DownloadSnackbar(
    val browserStore: BrowserStore,
    val appStore: AppStore,
)
