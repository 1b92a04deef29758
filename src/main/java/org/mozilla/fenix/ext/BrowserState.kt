package org.mozilla.fenix.ext

import java.util.concurrent.TimeUnit
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.TabSessionState

/**
 * How long a normal tab stays unused before it counts as inactive.
 */
val maxActiveTime = TimeUnit.DAYS.toMillis(14)

/**
 * The normal tabs that count as inactive, whether or not the inactive tabs feature is on: those
 * not selected for [maxActiveTime]. The selected tab is never inactive.
 */
val BrowserState.potentialInactiveTabs: List<TabSessionState>
    get() {
        val now = System.currentTimeMillis()
        return tabs.filter { !it.content.private && it.id != selectedTabId && now - it.lastAccess > maxActiveTime }
    }
