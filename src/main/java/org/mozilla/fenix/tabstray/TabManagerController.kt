package org.mozilla.fenix.tabstray

import mozilla.components.feature.tabs.TabsUseCases
import mozilla.telemetry.glean.`private`.NoExtras
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.utils.Settings

/**
 * Carries out what the user does in the tab manager that goes beyond its store: closing tabs and
 * turning on the automatic closing of inactive tabs.
 */
class TabManagerController(
    private val settings: Settings,
    private val removeTabs: TabsUseCases.RemoveTabsUseCase,
) {
    /**
     * Inactive tabs close after a month from now on.
     */
    fun handleEnableInactiveTabsAutoCloseClicked() {
        settings.closeTabsAfterOneMonth = true
        TabsTray.autoCloseTurnOnClicked.record(NoExtras())
    }

    /**
     * Closes [tab].
     */
    fun handleTabDeletion(tab: TabsTrayItem.Tab) {
        removeTabs(listOf(tab.id))
        TabsTray.closedExistingTab.record(TabsTray.ClosedExistingTabExtra())
    }
}
