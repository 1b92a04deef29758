package org.mozilla.fenix.bindings

import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.browser.browsingmode.BrowsingModeManager
import org.mozilla.fenix.components.AppStore
import org.mozilla.fenix.components.DefaultHomepageAsANewTabPreferenceRepository
import org.mozilla.fenix.components.usecases.FenixBrowserUseCases

/**
 * Binds the tabs that show the homepage to the app: it holds the stores, the browsing mode, the
 * use cases and the preference that it binds.
 */
class HomepageTabBinding(
    val browserStore: BrowserStore,
    val appStore: AppStore,
    val browsingModeManager: BrowsingModeManager,
    val fenixBrowserUseCases: FenixBrowserUseCases,
    val homepageAsANewTabPreferenceRepository: DefaultHomepageAsANewTabPreferenceRepository,
)
