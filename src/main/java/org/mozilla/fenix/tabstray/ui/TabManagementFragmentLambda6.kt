/*
 * Builds the tabs tray store for the fragment from an optional state that was saved earlier. A
 * saved state is reused with only part of its config refreshed from Settings; without one, a full
 * initial TabsTrayState is assembled from the navigation arguments, the browser store, the app
 * store, Settings and the biometric manager. Either way the same middleware chain is attached,
 * wired to the fragment's components, lifecycle scope and tab-click handler. It calls
 * requireComponents and requireContext, so it must run while the fragment is attached.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.biometric.BiometricManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import kotlinx.coroutines.flow.map
import mozilla.components.browser.state.selector.getNormalOrPrivateTabs
import mozilla.components.lib.state.Middleware
import org.mozilla.fenix.Config
import org.mozilla.fenix.ext.potentialInactiveTabs
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.tabstray.TabsTrayTelemetryMiddleware
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.middleware.CollectionsMigrationMiddleware
import org.mozilla.fenix.tabstray.redux.middleware.TabManagerUiStateStorageMiddleware
import org.mozilla.fenix.tabstray.redux.middleware.TabSearchMiddleware
import org.mozilla.fenix.tabstray.redux.middleware.TabSearchNavigationMiddleware
import org.mozilla.fenix.tabstray.redux.middleware.TabStorageMiddleware
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.redux.store.TabsTrayStore
import org.mozilla.fenix.tabstray.repository.uistate.DefaultTabManagerUiStateRepository
import org.mozilla.fenix.utils.Settings

// (TabsTrayState?) -> TabsTrayStore lambda - restores a saved state or builds the initial one,
// then creates the TabsTrayStore with its middleware.
class TabManagementFragmentLambda6(
    private val settings: Settings,
    private val fragment: TabManagementFragment,
    private val args: NavArgsLazy<TabManagementFragmentArgs>,
) : (TabsTrayState?) -> TabsTrayStore {
    override fun invoke(savedState: TabsTrayState?): TabsTrayStore {
        // A saved state keeps its page, mode and sub-states; only the three display settings that
        // may have changed are copied in from Settings, while other config flags, such as
        // drag-and-drop and collections, keep their saved values.
        val safeSavedState = savedState?.copy(
            config = savedState.config.copy(
                gridTabView = settings.gridTabView,
                tabGroupsEnabled = settings.tabGroupsEnabled,
                enableHomepageAsNewTab = settings.enableHomepageAsNewTab,
            ),
        ) ?: run {
            // Reading args.value resolves the lazy navigation arguments; this only happens when
            // there is no saved state.
            val argValue = args.value
            val browserState =
                fragment.requireComponents.core.store.state

            val appState =
                fragment.requireComponents.appStore.state

            val currentSelectedPage: Page =
                argValue.page
            // enterMultiselect true opens the tray in select mode with nothing selected; anything
            // else falls to Normal.
            val multiselectMode = when (argValue.enterMultiselect) {
                true -> TabsTrayState.Mode.Select(emptySet())
                else -> TabsTrayState.Mode.Normal
            }
            val isInactiveTabsExpanded = appState.inactiveTabsExpanded
            // The onboarding popup needs all three settings true; if any one is false the popup
            // stays hidden.
            val shouldShowInactiveTabsOnboardingPopup =
                settings.shouldShowInactiveTabsOnboardingPopup &&
                    settings.canShowCfr &&
                    settings.cfrPopupsEnabled
            // With inactive tabs disabled the count is always 0, so the auto-close dialog below
            // can never be shown.
            val inactiveTabsCount =
                (
                    if (settings.inactiveTabsAreEnabled) {
                        browserState.potentialInactiveTabs
                    } else {
                        emptyList()
                    }
                    )
                    .size
            // The auto-close dialog is only offered once at least 20 inactive tabs exist.
            val shouldShowAutoCloseDialog =
                !settings.hasInactiveTabsAutoCloseDialogBeenDismissed &&
                    inactiveTabsCount >= 20 &&
                    !settings.closeTabsAfterOneMonth

            val inactiveTabsState = TabsTrayState.InactiveTabsState(
                isExpanded = isInactiveTabsExpanded,
                showOnboardingPopup = shouldShowInactiveTabsOnboardingPopup,
                showAutoCloseDialog = shouldShowAutoCloseDialog,
            )

            val isLocked = appState.isPrivateScreenLocked

            // The banner candidate requires private mode plus at least one private tab; for
            // example, private mode with zero private tabs gives false.
            val shouldShowLockPbmBanner =
                appState.mode.isPrivate &&
                    !browserState.getNormalOrPrivateTabs(private = true).isEmpty()
            // Asks whether weak biometrics or the device credential can authenticate; the result
            // code, not a boolean, is kept.
            val authMgr =
                BiometricManager.from(fragment.requireContext())
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            // Only missing or unavailable hardware rules the banner out; any other result code,
            // including errors not listed here, still passes this check.
            val authMgrChecks =
                authMgr != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
                    authMgr != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            // The session check passes when the private browsing lock is off, the lock feature is
            // enabled and Settings still asks for the banner.
            val authenticatedSession =
                !settings.privateBrowsingModeLocked &&
                    settings.privateBrowsingLockedFeatureEnabled &&
                    settings.shouldShowLockPbmBanner

            // showLockBanner ANDs the three checks, so any single false one hides it.
            val privateBrowsingState = TabsTrayState.PrivateBrowsingState(
                isLocked = isLocked,
                showLockBanner = shouldShowLockPbmBanner &&
                    authMgrChecks &&
                    authenticatedSession,
            )

            // The collections migration repository is asked once, when the state is created,
            // whether the migration card should show.
            val tabGroupState = TabsTrayState.TabGroupState(
                showCollectionsMigrationCard =
                    fragment.requireComponents.collectionsMigrationRepository.shouldShowCollectionsMigrationCard(),
            )

            val syncState = TabsTrayState.SyncState(settings.signedInFxaAccount)
            // Unlike the saved-state path, every config flag is read fresh here. Debug mode is on
            // for a debug channel or when the secret debug menu was shown this session; the
            // auto-close banner uses the same three-way CFR gate as the onboarding popup.
            val config = TabsTrayState.TabsTrayConfig(
                gridTabView = settings.gridTabView,
                tabGroupsEnabled = settings.tabGroupsEnabled,
                tabGroupsDragAndDropEnabled = settings.tabGroupsDragAndDropEnabled,
                tabGroupsOnboardingEnabled = settings.tabGroupsOnboardingEnabled,
                tabGroupsLiveReorderEnabled = settings.tabGroupsLiveReorderEnabled,
                enableHomepageAsNewTab = settings.enableHomepageAsNewTab,
                isDebugBuild = Config.channel.isDebug ||
                    fragment.requireComponents.settings.showSecretDebugMenuThisSession,
                shouldShowAutoCloseTabsBanner = settings.shouldShowAutoCloseTabsBanner && settings.canShowCfr && settings.cfrPopupsEnabled,
                collectionsEnabled = settings.collections,
            )

            TabsTrayState(
                selectedPage = currentSelectedPage,
                mode = multiselectMode,
                inactiveTabs = inactiveTabsState,
                privateBrowsingState = privateBrowsingState,
                tabGroupState = tabGroupState,
                syncState = syncState,
                config = config,
            )
        }
        // The middleware list is built on both paths, so a restored store gets the same chain.
        // TabSearchNavigationMiddleware receives a reference to the fragment's performTabClick,
        // and TabStorageMiddleware gets the tab list as a flow mapped from the browser store
        // state, plus use cases and the lifecycle coroutine scope.
        val middlewares: List<Middleware<TabsTrayState, TabsTrayAction>> =
            listOf(
                TabsTrayTelemetryMiddleware(
                    fragment.requireComponents.nimbus.events,
                ),
                TabSearchMiddleware(),
                TabSearchNavigationMiddleware(
                    fragment::performTabClick,
                ),
                TabStorageMiddleware(
                    fragment.requireComponents.settings.inactiveTabsAreEnabled,
                    fragment.requireComponents.settings.tabGroupsEnabled,
                    fragment.requireComponents.core.store.stateFlow.map { state -> state.tabs },
                    fragment.requireComponents.core.tabGroupRepository,
                    fragment.requireComponents.useCases.tabsUseCases.removeTabs,
                    fragment.requireComponents.useCases.tabsUseCases.moveTabs,
                    fragment.requireComponents.useCases.fenixBrowserUseCases,
                    fragment.lifecycle.coroutineScope,
                ),
                TabManagerUiStateStorageMiddleware(
                    repository = DefaultTabManagerUiStateRepository(
                        context = fragment.requireContext().applicationContext,
                        scope = fragment.lifecycleScope,
                    ),
                    scope = fragment.lifecycleScope,
                ),
                CollectionsMigrationMiddleware(
                    collectionsMigrationRepository = fragment.requireComponents.collectionsMigrationRepository
                ),
            )

        // The store starts from whichever state was chosen above; middleware settings such as
        // inactiveTabsAreEnabled were read from the component settings at construction time.
        return TabsTrayStore(
            initialState = safeSavedState,
            middlewares = middlewares,
        )
    }
}
