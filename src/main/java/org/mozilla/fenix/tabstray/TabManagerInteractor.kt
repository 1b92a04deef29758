package org.mozilla.fenix.tabstray

/**
 * Hands what the user does in the tab manager to its [controller].
 */
class TabManagerInteractor(val controller: TabManagerController)
