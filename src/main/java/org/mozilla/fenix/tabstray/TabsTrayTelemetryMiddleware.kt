/*
 * A store middleware that passes each action on, then records a Glean metric for group onboarding,
 * group opening, deletion, drag reordering and form saving; other actions record nothing. For
 * saves it looks at the form as it was before the action.
 */
package org.mozilla.fenix.tabstray

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import mozilla.telemetry.glean.`private`.NoExtras
import org.mozilla.experiments.nimbus.Nimbus
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

/**
 * Records the tabs tray's telemetry for the actions that the user takes.
 *
 * @param nimbusEventStore The experiments' store of the app's events.
 */
class TabsTrayTelemetryMiddleware(
    private val nimbusEventStore: Nimbus,
) : Middleware<TabsTrayState, TabsTrayAction> {
    override fun invoke(
        store: Store<TabsTrayState, TabsTrayAction>,
        next: (TabsTrayAction) -> Unit,
        action: TabsTrayAction,
    ) {
        // The form is read before the reducer clears it.
        val form = store.state.tabGroupForm
        // Recording follows the rest of the chain, so if a later step throws, no metric is
        // recorded.
        next(action)
        when (action) {
            TabGroupAction.OnboardingShown -> TabsTray.tabGroupOnboardingShown.record(NoExtras())
            TabGroupAction.OnboardingDismissed -> TabsTray.tabGroupOnboardingDismissed.record(NoExtras())
            is TabGroupAction.TabGroupClicked -> TabsTray.tabGroupOpened.record(TabsTray.TabGroupOpenedExtra())
            is TabGroupAction.DeleteConfirmed -> TabsTray.tabGroupDeleted.record(NoExtras())
            is TabsTrayAction.MoveItem -> TabsTray.tabLongPressDragRearrangedPosition.record(NoExtras())
            // No form records nothing; a form with no group id is a new group, recording creation
            // and the tab count (three tab ids give 3); otherwise it is an edit.
            TabGroupAction.SaveClicked -> when {
                form == null -> Unit
                form.tabGroupId == null -> {
                    TabsTray.tabGroupCreated.record(NoExtras())
                    TabsTray.tabAddedToGroup.record(TabsTray.TabAddedToGroupExtra(form.tabIds.size))
                }
                else -> TabsTray.tabGroupEdited.record(NoExtras())
            }
            else -> Unit
        }
    }
}
