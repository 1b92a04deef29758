package org.mozilla.fenix.browser.browsingmode

import org.mozilla.fenix.components.AppStore

/**
 * The activity's browsing mode, kept in the [AppStore] so that every screen sees it.
 */
class BrowsingModeManager(private val appStore: AppStore)
