/*
 * Holds the tabs tray's state and turns each action into a new state through reduce, which only
 * copies state: loading, storage and browser changes happen in the middlewares passed in. The back
 * stack decides which screen, form or dialog shows. Actions push destinations onto it, or pop or
 * filter them off. Selection lives in mode, and selectedItems reads it as an empty set outside the
 * select mode.
 */
package org.mozilla.fenix.tabstray.redux.store

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabGroupFormState
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState.Mode

/**
 * The store of the tabs tray. Once created it dispatches [TabsTrayAction.InitAction], on which
 * the middlewares start loading what the tray shows.
 */
class TabsTrayStore(
    initialState: TabsTrayState = TabsTrayState(),
    middlewares: List<Middleware<TabsTrayState, TabsTrayAction>> = emptyList(),
) : Store<TabsTrayState, TabsTrayAction>(initialState, ::reduce, middlewares) {
    init {
        // Dispatched from init, so the middlewares see InitAction as soon as the store exists; the
        // reducer itself leaves the state unchanged for it.
        dispatch(TabsTrayAction.InitAction)
    }
}

/**
 * The colour that a new tab group gets.
 */
const val DEFAULT_TAB_GROUP_THEME = "blue"

private fun reduce(state: TabsTrayState, action: TabsTrayAction): TabsTrayState = when (action) {
    // Actions that only the middlewares act on return the state unchanged here.
    TabsTrayAction.InitAction,
    is TabsTrayAction.MoveItem,
    TabGroupAction.OnboardingShown,
    -> state
    // A group goes with its last tab, and its screen with it.
    is TabGroupAction.TabClosed -> if (action.group.tabs.size == 1) {
        // List minus removes the first equal entry, if there is one. For example, [TabsTray,
        // ExpandedTabGroup(g)] becomes [TabsTray] when g loses its last tab.
        state.copy(backStack = state.backStack - TabManagerNavDestination.ExpandedTabGroup(action.group.id))
    } else {
        state
    }
    TabsTrayAction.ExitSelectMode -> state.copy(mode = Mode.Normal)
    // The root entry is never popped: with one entry left the state stays as it is.
    TabsTrayAction.NavigateBackInvoked -> if (state.backStack.size > 1) {
        val backStack = state.backStack.dropLast(1)
        // The form survives only while an EditTabGroup entry remains after the pop. For example,
        // [TabsTray, EditTabGroup] leaves [TabsTray] and a null form.
        state.copy(
            backStack = backStack,
            tabGroupForm = state.tabGroupForm.takeIf { TabManagerNavDestination.EditTabGroup in backStack },
        )
    } else {
        state
    }
    is TabsTrayAction.AddSelectTab -> state.copy(mode = Mode.Select(state.selectedItems + action.item))
    is TabsTrayAction.RemoveSelectTab -> {
        // Matched by id rather than by equality, so an item whose contents changed since it was
        // selected is still removed. Removing the last one returns to the normal mode.
        val selected = state.selectedItems.filterNot { it.id == action.item.id }.toSet()
        state.copy(mode = if (selected.isEmpty()) Mode.Normal else Mode.Select(selected))
    }
    is TabsTrayAction.UpdateTabs -> state.copy(
        normalTabs = action.normalTabs,
        inactiveTabs = state.inactiveTabs.copy(tabs = action.inactiveTabs),
        privateTabs = action.privateTabs,
    )
    is TabsTrayAction.UiStateRestored -> state.copy(
        tabGroupState = state.tabGroupState.copy(onboardingDismissed = action.tabGroupOnboardingDismissed),
    )
    TabGroupAction.OnboardingDismissed -> state.copy(
        tabGroupState = state.tabGroupState.copy(onboardingDismissed = true),
    )
    // The new group's tab ids flatten the selection: a selected group adds each of its tabs' ids.
    // For example, a tab t1 and a group holding t2 and t3 give [t1, t2, t3].
    TabGroupAction.AddToNewTabGroup -> state.copy(
        tabGroupForm = TabGroupFormState(
            tabGroupId = null,
            name = "",
            theme = DEFAULT_TAB_GROUP_THEME,
            tabIds = state.selectedItems.flatMap { item ->
                if (item is TabsTrayItem.TabGroup) item.tabs.map { it.id } else listOf(item.id)
            },
        ),
        backStack = state.backStack + TabManagerNavDestination.EditTabGroup,
    )
    TabGroupAction.AddToTabGroupClicked -> state.copy(
        backStack = state.backStack + TabManagerNavDestination.AddToTabGroup,
    )
    // Clears the form and removes both the form screen and the group picker in one step.
    // TabStorageMiddleware reads the form before passing this action on, so it can still save it.
    TabGroupAction.SaveClicked -> state.copy(
        mode = Mode.Normal,
        tabGroupForm = null,
        backStack = state.backStack.filterNot {
            it == TabManagerNavDestination.EditTabGroup || it == TabManagerNavDestination.AddToTabGroup
        },
    )
    is TabGroupAction.NameChanged -> state.copy(tabGroupForm = state.tabGroupForm?.copy(name = action.name))
    is TabGroupAction.TabGroupClicked -> state.copy(
        backStack = state.backStack + TabManagerNavDestination.ExpandedTabGroup(action.group.id),
    )
    is TabGroupAction.DeleteClicked -> state.copy(
        backStack = state.backStack + TabManagerNavDestination.DeleteTabGroupConfirmationDialog(action.group),
    )
    is TabGroupAction.DeleteConfirmed -> state.copy(
        backStack = state.backStack.filterNot {
            // The dialog and the group's expanded screen both go, so back does not land on the
            // group being deleted.
            it == TabManagerNavDestination.DeleteTabGroupConfirmationDialog(action.group) ||
                it == TabManagerNavDestination.ExpandedTabGroup(action.group.id)
        },
    )
    is TabGroupAction.EditTabGroupClicked -> state.copy(
        tabGroupForm = TabGroupFormState(
            tabGroupId = action.group.id,
            name = action.group.title,
            theme = action.group.theme,
            tabIds = action.group.tabs.map { it.id },
        ),
        backStack = state.backStack + TabManagerNavDestination.EditTabGroup,
    )
}

/**
 * The items selected in the select mode; none in the normal mode.
 */
val TabsTrayState.selectedItems: Set<TabsTrayItem>
    get() = (mode as? Mode.Select)?.selectedItems.orEmpty()
