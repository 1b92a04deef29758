package org.mozilla.fenix

import androidx.navigation.NavController
import mozilla.components.browser.state.store.BrowserStore

/**
 * Binds the home page of the browser's tabs to the activity's navigation; it holds the browser
 * store and the navigation controller that it binds.
 */
class AboutHomeBinding(
    val browserStore: BrowserStore,
    val navController: NavController,
)
