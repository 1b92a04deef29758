package org.mozilla.fenix.tabstray.redux.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.feature.tabgroups.storage.database.StoredTabGroupWithAssignments
import mozilla.components.feature.tabs.TabsUseCases
import mozilla.components.lib.state.Store
import org.mozilla.fenix.components.usecases.FenixBrowserUseCases
import org.mozilla.fenix.ext.maxActiveTime
import org.mozilla.fenix.tabgroups.TabGroupRepository
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

/**
 * Keeps the tabs tray in step with the browser's [tabs] and the stored tab groups, and carries
 * out in the browser and the tab groups storage what the user does to them.
 *
 * @param inactiveTabsAreEnabled Whether tabs unused for a while show apart, as inactive.
 * @param tabGroupsEnabled Whether tabs show in their groups.
 */
class TabStorageMiddleware(
    private val inactiveTabsAreEnabled: Boolean,
    private val tabGroupsEnabled: Boolean,
    private val tabs: Flow<List<TabSessionState>>,
    private val tabGroupRepository: TabGroupRepository,
    private val removeTabs: TabsUseCases.RemoveTabsUseCase,
    private val moveTabs: TabsUseCases.MoveTabsUseCase,
    private val fenixBrowserUseCases: FenixBrowserUseCases,
    private val scope: CoroutineScope,
) : (Store<TabsTrayState, TabsTrayAction>, (TabsTrayAction) -> Unit, TabsTrayAction) -> Unit {
    override fun invoke(
        store: Store<TabsTrayState, TabsTrayAction>,
        next: (TabsTrayAction) -> Unit,
        action: TabsTrayAction,
    ) {
        // The form is read before the reducer clears it.
        val form = store.state.tabGroupForm
        next(action)
        when (action) {
            TabsTrayAction.InitAction -> scope.launch {
                val groups = if (tabGroupsEnabled) tabGroupRepository.tabGroups else flowOf(emptyList())
                combine(tabs, groups, ::trayTabs).collect(store::dispatch)
            }
            TabGroupAction.SaveClicked -> if (form != null) {
                scope.launch {
                    if (form.tabGroupId == null) {
                        tabGroupRepository.createTabGroup(form.name, form.theme, form.tabIds)
                    } else {
                        tabGroupRepository.updateTabGroup(form.tabGroupId, form.name, form.theme)
                    }
                }
            }
            is TabGroupAction.DeleteConfirmed -> {
                removeTabs(action.group.tabs.map { it.id })
                scope.launch { tabGroupRepository.deleteTabGroup(action.group.id) }
            }
            is TabGroupAction.TabClosed -> {
                removeTabs(listOf(action.tab.id))
                scope.launch {
                    // A group loses with its last tab its reason to be.
                    if (action.group.tabs.size == 1) {
                        tabGroupRepository.deleteTabGroup(action.group.id)
                    } else {
                        tabGroupRepository.removeTabFromGroup(action.tab.id)
                    }
                }
            }
            is TabsTrayAction.MoveItem -> {
                val target = action.target.tabIds()
                moveTabs(
                    action.item.tabIds(),
                    if (action.placeAfter) target.last() else target.first(),
                    action.placeAfter,
                )
            }
            else -> Unit
        }
    }

    /**
     * Sorts the browser's tabs into the tray's: private ones, inactive normal ones, and the other
     * normal ones with the grouped tabs in their groups, each group where its first tab is. The
     * tab used last on each page is the focused one.
     */
    private fun trayTabs(
        tabs: List<TabSessionState>,
        groups: List<StoredTabGroupWithAssignments>,
    ): TabsTrayAction.UpdateTabs {
        val (private, normal) = tabs.partition { it.content.private }
        val privateTabs = private.toTrayTabs()
        val normalTabs = normal.toTrayTabs()
        val now = System.currentTimeMillis()
        val (inactive, active) = normalTabs.partition {
            inactiveTabsAreEnabled && !it.isFocused && now - it.tab.lastAccess > maxActiveTime
        }
        val groupOfTab = groups.filterNot { it.tabGroup.closed }.flatMap { group ->
            group.assignments.map { it.id to group.tabGroup }
        }.toMap()
        val items = active.groupBy { groupOfTab[it.id]?.id ?: it.id }.map { (_, groupTabs) ->
            val group = groupOfTab[groupTabs.first().id]
            if (group == null) {
                groupTabs.first()
            } else {
                TabsTrayItem.TabGroup(group.id, group.title, group.theme, groupTabs)
            }
        }
        return TabsTrayAction.UpdateTabs(items, inactive, privateTabs)
    }

    private fun List<TabSessionState>.toTrayTabs(): List<TabsTrayItem.Tab> {
        val focused = maxByOrNull { it.lastAccess }?.takeIf { it.lastAccess > 0 }
        return map { TabsTrayItem.Tab(it, isFocused = it === focused) }
    }

    private fun TabsTrayItem.tabIds(): List<String> = when (this) {
        is TabsTrayItem.Tab -> listOf(id)
        is TabsTrayItem.TabGroup -> tabs.map { it.id }
    }
}
