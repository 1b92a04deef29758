/*
 * Shows the tab manager in Compose over a TabsTrayStore that onCreateView builds. TabManager
 * collects the store's state, draws the topmost screen entry of the back stack, then any dialog
 * entry on top of it. User input goes back to the store as TabsTrayAction and TabGroupAction
 * dispatches, which the reducer and middlewares turn into new state, storage writes and browser
 * changes. Opening a tab goes through performTabClick. The two dialog renderers take a Composer
 * and open and close their own restart groups.
 */
package org.mozilla.fenix.tabstray.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mozilla.components.support.base.log.logger.Logger
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.R
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.tabgroups.DeleteTabGroupDeleteIcon
import org.mozilla.fenix.tabstray.TabManagerController
import org.mozilla.fenix.tabstray.TabManagerInteractor
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.tabstray.redux.state.TabGroupFormState
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.redux.store.TabsTrayStore
import org.mozilla.fenix.tabstray.ui.tabitems.title
import org.mozilla.fenix.tabstray.ui.tabpage.TabLayout

/**
 * The tab manager: the tabs tray with its pages, the tabs of a group, and the forms and dialogs
 * of the tab groups, over the [tabsTrayStore]; a back stack in the store tells which shows.
 */
class TabManagementFragment : Fragment() {
    /**
     * Holds the lazy navigation arguments, passed as they are to TabManagementFragmentLambda6 when
     * the store is built.
     */
    private val args = navArgs<TabManagementFragmentArgs>()

    /**
     * Assigned in onCreateView; as a lateinit property it throws if read before then.
     */
    lateinit var tabsTrayStore: TabsTrayStore

    /**
     * Built on first use, not when the fragment is constructed; in the shown code only closing a
     * single tab from the tray reaches it.
     */
    val tabManagerInteractor by lazy {
        TabManagerInteractor(
            TabManagerController(requireComponents.settings, requireComponents.useCases.tabsUseCases.removeTabs),
        )
    }

    /**
     * Shared by the SnackbarHost drawn in TabManager and the auto-close confirmation block, which
     * reaches it through the fragment it is given.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Tells the user that inactive tabs now close after a month.
     */
    val showInactiveTabsAutoCloseConfirmationSnackbarBlock: suspend (TabManagementFragment) -> Unit = { fragment ->
        fragment.snackbarHostState.showSnackbar(fragment.getString(R.string.tab_tray_inactive_auto_close_confirmation))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The store is built with the view, before content composes TabManager, which reads
        // tabsTrayStore. Each new view gets a new store, whose init dispatches InitAction again
        // and so restarts the middlewares' loading.
        tabsTrayStore = TabManagementFragmentLambda6(requireComponents.settings, this, args)(null)
        return content { MaterialTheme { TabManager() } }
    }

    /**
     * Leaves a trace of what the user did, for crash reports.
     */
    fun recordBreadcrumb(message: String) {
        // Logged at info level under the TabManagementFragment tag.
        logger.info(message)
    }

    /**
     * Opens [tab] in the browser.
     */
    fun performTabClick(tab: TabsTrayItem.Tab) {
        // The tab is selected in the browser before navigating, so the browser screen opens on it.
        // The telemetry event carries no extra fields.
        requireComponents.useCases.tabsUseCases.selectTab(tab.id)
        TabsTray.openedExistingTab.record(TabsTray.OpenedExistingTabExtra())
        findNavController().navigate(NavGraphDirections.actionGlobalBrowser(tab.id))
    }

    @Composable
    private fun TabManager() {
        // Collecting the state flow recomposes this on each new state, so any change to the back
        // stack switches what is drawn.
        val state by tabsTrayStore.stateFlow.collectAsState()
        BackHandler {
            // With more than one entry, back goes to TabManagementFragmentLambda55; with only the
            // root left, the reducer would ignore a pop, so back goes to
            // DismissOrDownloadCountLambda instead.
            if (state.backStack.size > 1) TabManagementFragmentLambda55(this@TabManagementFragment)() else DismissOrDownloadCountLambda(this@TabManagementFragment, 0)()
        }
        // Dialogs and sheets show over the screen below them.
        Box(Modifier.fillMaxSize()) {
            // The drawn screen is the last entry that is a screen, so an AddToTabGroup or delete
            // dialog on top leaves the screen under it visible. last needs at least one screen
            // entry. The default stack starts with TabsTray, and no reducer case removes it.
            when (val screen = state.backStack.last { it.isScreen }) {
                TabManagerNavDestination.TabsTray -> {
                    // Position of the focused item on the shown page, or null when none is
                    // focused. For example, items [tab, group, focused tab] give 2.
                    val selectedIndex = state.pageItems.indexOfFirst { it.isFocused }.takeIf { it >= 0 }
                    RenderTabsTrayLambda(this@TabManagementFragment, state, ::performTabClick, selectedIndex)()
                }
                is TabManagerNavDestination.ExpandedTabGroup ->
                    RenderExpandedTabGroupLambda(this@TabManagementFragment, screen, ::performTabClick, true)()
                // The form screen draws nothing while tabGroupForm is null.
                TabManagerNavDestination.EditTabGroup ->
                    state.tabGroupForm?.let { RenderEditTabGroupLambda(this@TabManagementFragment, it)() }
                else -> Unit
            }
            // Placed last in the Box so snackbars show above the screen, aligned to its bottom.
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
        // A dialog is drawn only while it is the very top entry, so a screen pushed above a dialog
        // hides it.
        when (val top = state.backStack.last()) {
            TabManagerNavDestination.AddToTabGroup -> RenderAddToTabGroup(0, currentComposer)
            is TabManagerNavDestination.DeleteTabGroupConfirmationDialog ->
                RenderDeleteTabGroupConfirmationDialog(top, currentComposer, 0)
            else -> Unit
        }
    }

    /**
     * The tabs tray: the page's tabs and groups, with the banners and cards above them.
     *
     * @param selectedTabId The place of the focused item on the page, to scroll to.
     */
    @Composable
    fun RenderTabsTray(state: TabsTrayState, onTabSelected: (TabsTrayItem.Tab) -> Unit, selectedTabId: Int?) {
        // Holds the group whose close button was tapped. While it is set, the edit and delete
        // dialog below shows. TabLayout gets the same holder.
        val menuItem = remember { mutableStateOf<TabsTrayItem?>(null) }
        val selecting = state.mode as? TabsTrayState.Mode.Select
        // In the select mode the title counts the selected items, so 3 selected picks the plural
        // form for 3. Otherwise it names the private or the normal page.
        val title = when {
            selecting != null -> pluralStringResource(
                R.plurals.tab_tray_selected,
                selecting.selectedItems.size,
                selecting.selectedItems.size,
            )
            state.selectedPage == Page.PrivateTabs -> stringResource(R.string.tab_tray_private_title)
            else -> stringResource(R.string.tab_tray_title)
        }
        Screen(
            title = title,
            actions = {
                if (selecting != null && state.config.tabGroupsEnabled) {
                    // Offered only while selecting with tab groups enabled. The reducer pushes
                    // AddToTabGroup, which TabManager draws as a dialog over this screen.
                    TextButton(onClick = { tabsTrayStore.dispatch(TabGroupAction.AddToTabGroupClicked) }) {
                        Text(stringResource(R.string.tab_tray_add_to_group))
                    }
                }
                CloseButton { DismissOrDownloadCountLambda(this@TabManagementFragment, 0)() }
            },
        ) {
            // The lock banner needs both the private page and the state's request to show it.
            if (state.selectedPage == Page.PrivateTabs && state.privateBrowsingState.showLockBanner) {
                LockBanner(PrivateBrowsingBannerDismissLambda(this@TabManagementFragment))
            }
            // The inactive section is left out when there are no inactive tabs, and never shows on
            // the private page.
            if (state.selectedPage == Page.NormalTabs && state.inactiveTabs.tabs.isNotEmpty()) {
                InactiveTabs(state.inactiveTabs, InactiveTabsAutoCloseLambda(this@TabManagementFragment))
            }
            // The onboarding header needs the normal page, both tab group flags and no earlier
            // dismissal. UiStateRestored fills onboardingDismissed from storage after the tray
            // opens, so the header can show and then vanish.
            val onboarding = state.selectedPage == Page.NormalTabs && state.config.tabGroupsEnabled &&
                state.config.tabGroupsOnboardingEnabled && !state.tabGroupState.onboardingDismissed
            // A drag calls onMove, which dispatches MoveItem. TabStorageMiddleware then moves the
            // tabs in the browser, and the tabs flow brings the new order back through UpdateTabs.
            TabLayout(
                items = state.pageItems,
                mode = state.mode,
                gridView = state.config.gridTabView,
                dragEnabled = state.config.tabGroupsDragAndDropEnabled,
                expanded = false,
                selectedIndex = selectedTabId,
                header = if (onboarding) ({ TabGroupOnboarding() }) else null,
                onHeaderShown = OnboardingShownLambda(this@TabManagementFragment),
                onClick = TabGroupClickLambda(this@TabManagementFragment, onTabSelected),
                onClose = { item ->
                    if (item is TabsTrayItem.Tab) {
                        // A single tab closes through the controller. A group is not closed here:
                        // setting menuItem opens its edit and delete dialog instead.
                        tabManagerInteractor.controller.handleTabDeletion(item)
                    } else {
                        menuItem.value = item
                    }
                },
                onSelect = { tabsTrayStore.dispatch(TabsTrayAction.AddSelectTab(it)) },
                onDeselect = { tabsTrayStore.dispatch(TabsTrayAction.RemoveSelectTab(it)) },
                onMove = { item, target, after -> tabsTrayStore.dispatch(TabsTrayAction.MoveItem(item, target, after)) },
                menuItem = menuItem,
            )
        }
        (menuItem.value as? TabsTrayItem.TabGroup)?.let { group ->
            AlertDialog(
                onDismissRequest = { menuItem.value = null },
                title = { Text(group.title) },
                confirmButton = {
                    TextButton(onClick = {
                        menuItem.value = null
                        tabsTrayStore.dispatch(TabGroupAction.EditTabGroupClicked(group))
                    }) { Text(stringResource(R.string.tab_group_edit)) }
                },
                dismissButton = {
                    TextButton(onClick = {
                        menuItem.value = null
                        TabManagementFragmentLambda62(this@TabManagementFragment, group)()
                    }) { Text(stringResource(R.string.tab_group_delete)) }
                },
            )
        }
    }

    /**
     * The tabs of the group that [group] names.
     */
    @Composable
    fun RenderExpandedTabGroup(
        group: TabManagerNavDestination.ExpandedTabGroup,
        onTabSelected: (TabsTrayItem.Tab) -> Unit,
        isExpanded: Boolean,
    ) {
        // Reads the store itself rather than taking a state, so the group's tabs follow each
        // UpdateTabs.
        val state by tabsTrayStore.stateFlow.collectAsState()
        // Looks the group up by id among the normal items. If it is not listed there, for example
        // after its last tab closed, nothing is drawn.
        val tabGroup = state.normalTabs.firstOrNull { it.id == group.groupId } as? TabsTrayItem.TabGroup ?: return
        Screen(
            title = tabGroup.title,
            actions = {
                TextButton(onClick = { tabsTrayStore.dispatch(TabGroupAction.EditTabGroupClicked(tabGroup)) }) {
                    Text(stringResource(R.string.tab_group_edit))
                }
                TextButton(onClick = TabManagementFragmentLambda62(this@TabManagementFragment, tabGroup)) {
                    Text(stringResource(R.string.tab_group_delete))
                }
                CloseButton(TabManagementFragmentLambda55(this@TabManagementFragment))
            },
        ) {
            // Tabs inside a group cannot be reordered: dragging is off and onMove does nothing.
            // Closing a tab goes to TabManagementFragmentLambda61 together with the group.
            TabLayout(
                items = tabGroup.tabs,
                mode = state.mode,
                gridView = state.config.gridTabView,
                dragEnabled = false,
                expanded = isExpanded,
                selectedIndex = null,
                header = null,
                onHeaderShown = {},
                onClick = TabGroupClickLambda(this@TabManagementFragment, onTabSelected),
                onClose = TabManagementFragmentLambda61(this@TabManagementFragment, tabGroup),
                onSelect = { tabsTrayStore.dispatch(TabsTrayAction.AddSelectTab(it)) },
                onDeselect = { tabsTrayStore.dispatch(TabsTrayAction.RemoveSelectTab(it)) },
                onMove = { _, _, _ -> },
                menuItem = remember { mutableStateOf(null) },
            )
        }
    }

    /**
     * The form that names a new tab group or edits one.
     */
    @Composable
    fun RenderEditTabGroup(state: TabGroupFormState) {
        // A null tabGroupId marks a form opened by AddToNewTabGroup; EditTabGroupClicked fills in
        // the group's id.
        val title = if (state.tabGroupId == null) R.string.tab_group_new else R.string.tab_group_edit
        Screen(title = stringResource(title), actions = { CloseButton(TabManagementFragmentLambda55(this@TabManagementFragment)) }) {
            // Each keystroke dispatches NameChanged, and the field shows state.name back, so the
            // store holds the typed text.
            OutlinedTextField(
                value = state.name,
                onValueChange = { tabsTrayStore.dispatch(TabGroupAction.NameChanged(it)) },
                label = { Text(stringResource(R.string.tab_group_name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            // Save stays disabled for a blank name, such as three spaces. The reducer clears the
            // form on SaveClicked, after TabStorageMiddleware has read it to create or update the
            // group.
            TextButton(
                onClick = SaveClickLambda(this@TabManagementFragment),
                enabled = state.name.isNotBlank(),
                modifier = Modifier.align(Alignment.End).padding(horizontal = 16.dp),
            ) { Text(stringResource(R.string.tab_group_save)) }
        }
    }

    /**
     * The choice of the group to add the selected tabs to, in the form that passes [composer].
     */
    fun RenderAddToTabGroup(changed: Int, composer: Composer) {
        // Opens a restart group under its own key; endRestartGroup below must close it on the same
        // composer within this call.
        val restart = composer.startRestartGroup(ADD_TO_TAB_GROUP_KEY)
        compose(restart) {
            AlertDialog(
                onDismissRequest = TabManagementFragmentLambda55(this@TabManagementFragment),
                title = { Text(stringResource(R.string.tab_tray_add_to_group)) },
                confirmButton = {
                    TextButton(onClick = { TabManagementFragmentLambda51(this@TabManagementFragment, 0)() }) {
                        Text(stringResource(R.string.tab_group_new))
                    }
                },
            )
        }
        // endRestartGroup gives null when nothing inside read state. Otherwise, recomposition
        // reruns through TabManagementFragmentLambda53 with the same changed flags.
        restart.endRestartGroup()?.updateScope(TabManagementFragmentLambda53(this@TabManagementFragment, changed))
    }

    /**
     * The question whether to delete the group of [dialog] with its tabs, in the form that passes
     * [composer].
     */
    fun RenderDeleteTabGroupConfirmationDialog(
        dialog: TabManagerNavDestination.DeleteTabGroupConfirmationDialog,
        composer: Composer,
        changed: Int,
    ) {
        // Same restart group pattern as RenderAddToTabGroup, under a key of its own.
        val restart = composer.startRestartGroup(DELETE_TAB_GROUP_KEY)
        compose(restart) {
            // Confirming dispatches DeleteConfirmed. The reducer then drops the dialog and the
            // group's expanded screen, and TabStorageMiddleware closes the group's tabs and
            // deletes the stored group.
            AlertDialog(
                onDismissRequest = TabManagementFragmentLambda55(this@TabManagementFragment),
                icon = { DeleteTabGroupDeleteIcon() },
                title = { Text(stringResource(R.string.tab_group_delete_title, dialog.group.title)) },
                text = { Text(stringResource(R.string.tab_group_delete_message)) },
                confirmButton = {
                    TextButton(onClick = { tabsTrayStore.dispatch(TabGroupAction.DeleteConfirmed(dialog.group)) }) {
                        Text(stringResource(R.string.tab_group_delete))
                    }
                },
                dismissButton = {
                    TextButton(onClick = TabManagementFragmentLambda55(this@TabManagementFragment)) {
                        Text(stringResource(R.string.tab_tray_cancel))
                    }
                },
            )
        }
        // Recomposition reruns through TabManagementFragmentLambda56 with the same dialog and
        // changed flags.
        restart.endRestartGroup()?.updateScope(TabManagementFragmentLambda56(this@TabManagementFragment, dialog, changed))
    }

    @Composable
    private fun TabGroupOnboarding() {
        Card(Modifier.fillMaxWidth().padding(8.dp)) {
            Text(stringResource(R.string.tab_group_onboarding_title), Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp))
            Text(stringResource(R.string.tab_group_onboarding_message), Modifier.padding(16.dp, 8.dp))
            TextButton(onClick = { OnboardingDismissedOrMessageLambda(this@TabManagementFragment, 0)() }) {
                Text(stringResource(R.string.tab_group_onboarding_dismiss))
            }
        }
    }

    private companion object {
        val logger = Logger("TabManagementFragment")
        /**
         * Each of the two restart groups opened by hand uses its own key.
         */
        const val ADD_TO_TAB_GROUP_KEY = 0x7ab0
        const val DELETE_TAB_GROUP_KEY = 0x7ab1
    }
}

/**
 * Whether the destination is a screen, which dialogs and sheets show over.
 */
private val TabManagerNavDestination.isScreen: Boolean
    get() = this != TabManagerNavDestination.AddToTabGroup &&
        this !is TabManagerNavDestination.DeleteTabGroupConfirmationDialog

/**
 * The items of the page shown.
 */
private val TabsTrayState.pageItems: List<TabsTrayItem>
    get() = if (selectedPage == Page.PrivateTabs) privateTabs else normalTabs

/**
 * Runs the [content] in [composer], for the members that pass the composer themselves.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * A screen of the tab manager: a bar with its [title] and [actions], and its [content] below.
 */
@Composable
private fun Screen(
    title: String,
    actions: @Composable () -> Unit,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // Gives callers a ColumnScope, so content can use align, as the save button in
    // RenderEditTabGroup does.
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight makes the title take only the width the actions leave, so the buttons keep
            // their size and a long title is squeezed instead.
            Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            actions()
        }
        content()
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // Read outside the semantics block, because stringResource is composable and that block is
    // not.
    val description = stringResource(R.string.tab_tray_close)
    TextButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = description }) {
        Text("✕")
    }
}

@Composable
private fun LockBanner(onDismiss: () -> Unit) {
    // Remembered locally, so the banner hides at once on dismissal without waiting for the store.
    // It shows again if the banner leaves composition and comes back.
    var shown by remember { mutableStateOf(true) }
    if (!shown) return
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(stringResource(R.string.tab_tray_private_lock_banner), Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp))
        TextButton(onClick = {
            shown = false
            onDismiss()
        }) { Text(stringResource(R.string.tab_tray_private_lock_banner_dismiss)) }
    }
}

@Composable
private fun InactiveTabs(state: TabsTrayState.InactiveTabsState, onAutoClose: () -> Unit) {
    // The flag is copied into local state once; later changes to showAutoCloseDialog do not reach
    // it while this stays in composition.
    var autoCloseShown by remember { mutableStateOf(state.showAutoCloseDialog) }
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        // The heading counts the inactive tabs, so 4 tabs pick the plural form for 4.
        Text(
            pluralStringResource(R.plurals.tab_tray_inactive_tabs, state.tabs.size, state.tabs.size),
            Modifier.padding(16.dp),
        )
        // Titles are listed only while the state marks the section expanded; nothing in this
        // composable changes that.
        if (state.isExpanded) {
            state.tabs.forEach { Text(it.title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
        }
        if (autoCloseShown) {
            Text(stringResource(R.string.tab_tray_inactive_auto_close_message), Modifier.padding(horizontal = 16.dp))
            // Hides the offer locally first, then hands over to onAutoClose.
            TextButton(onClick = {
                autoCloseShown = false
                onAutoClose()
            }) { Text(stringResource(R.string.tab_tray_inactive_turn_on_auto_close)) }
        }
    }
}
