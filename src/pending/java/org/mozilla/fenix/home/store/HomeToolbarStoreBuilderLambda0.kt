/*
 * Builds the home screen's BrowserToolbarStore from an initial BrowserToolbarState. It wires in
 * four middlewares that share the app store, the browser store, the browsing mode manager, the
 * navigation controller and the home fragment's view-lifecycle coroutine scope. Each call creates
 * new middleware instances and a new store. viewLifecycleOwner is read first, so a call made while
 * the fragment has no view throws before anything is built.
 */
package org.mozilla.fenix.home.store

import androidx.activity.`ComponentDialog$$ExternalSyntheticLambda1`
import androidx.activity.`ComponentDialog$$ExternalSyntheticLambda2`
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.compose.browser.toolbar.store.BrowserToolbarState
import mozilla.components.compose.browser.toolbar.store.BrowserToolbarStore
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.browser.browsingmode.BrowsingModeManager
import org.mozilla.fenix.components.AppStore
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.HomeFragment
import org.mozilla.fenix.home.privatebrowsing.controller.DefaultPrivateBrowsingController
import org.mozilla.fenix.home.toolbar.BrowserToolbarMiddleware
import org.mozilla.fenix.home.toolbar.BrowserToolbarTelemetryMiddleware
import org.mozilla.fenix.search.BrowserToolbarSearchMiddleware
import org.mozilla.fenix.search.BrowserToolbarSearchStatusSyncMiddleware
import org.mozilla.fenix.translations.DataStoreBackedTranslationsEnabledSettings
import org.mozilla.fenix.translations.translationsDataStore

class HomeToolbarStoreBuilderLambda0(
    private val homeFragment: HomeFragment,
    private val appStore: AppStore,
    private val manager: BrowsingModeManager,
    private val activity: HomeActivity,
    private val store: BrowserStore,
    private val navController: NavController,
) : (BrowserToolbarState) -> BrowserToolbarStore {

    override fun invoke(browserToolbarState: BrowserToolbarState): BrowserToolbarStore {
        // This scope is tied to the view lifecycle rather than to the fragment. The middlewares'
        // coroutines are therefore cancelled when the view is destroyed, even if the fragment
        // itself survives.
        val lifecycleScope = homeFragment.viewLifecycleOwner.lifecycle.coroutineScope
        val browserToolbarSearchStatusSyncMiddleware =
            BrowserToolbarSearchStatusSyncMiddleware(appStore, manager, lifecycleScope)
        val clipboardHandler = activity.components.clipboardHandler
        val fenixBrowserUseCases = activity.components.useCases.fenixBrowserUseCases
        val fenixBrowserUseCases2 = activity.components.useCases.fenixBrowserUseCases
        val settings = activity.components.settings
        // The private browsing controller is created here only to be handed to
        // BrowserToolbarMiddleware.
        val defaultPrivateBrowsingController =
            DefaultPrivateBrowsingController(navController, manager, fenixBrowserUseCases2, settings)
        val settings2 = activity.components.settings
        val translationsDataStore = activity.translationsDataStore
        // The enabled state for translations comes from a wrapper over the activity's translations
        // data store, not from the app settings.
        val dataStoreBackedTranslationsEnabledSettings = DataStoreBackedTranslationsEnabledSettings(translationsDataStore)
        // Both callbacks capture homeFragment, one with byte argument 1 and the other with 2, and
        // both go to BrowserToolbarMiddleware.
        val fragmentAction = `ComponentDialog$$ExternalSyntheticLambda1`(homeFragment, 1.toByte())
        val fragmentCallback = `ComponentDialog$$ExternalSyntheticLambda2`(homeFragment, 2.toByte())
        val browserToolbarMiddleware = BrowserToolbarMiddleware(
            activity,
            appStore,
            store,
            clipboardHandler,
            fenixBrowserUseCases,
            navController,
            manager,
            defaultPrivateBrowsingController,
            settings2,
            dataStoreBackedTranslationsEnabledSettings,
            fragmentAction,
            fragmentCallback,
            lifecycleScope,
        )
        val components = activity.components
        val settings3 = activity.components.settings
        // The store receives the middlewares in this list order. The search status sync middleware
        // comes first and the telemetry middleware comes last.
        val middlewares = listOf(
            browserToolbarSearchStatusSyncMiddleware,
            browserToolbarMiddleware,
            BrowserToolbarSearchMiddleware(activity, appStore, store, components, navController, manager, settings3, lifecycleScope),
            BrowserToolbarTelemetryMiddleware(appStore, activity.components.settings),
        )
        // The store starts from the state passed in, which is handed over unchanged.
        return BrowserToolbarStore(browserToolbarState, middlewares)
    }
}
