package org.mozilla.fenix.tabstray.repository.uistate

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the user did to the tab manager's own messages, kept in the app's [context]; writes run
 * in [scope], off the main thread.
 */
class DefaultTabManagerUiStateRepository(
    context: Context,
    private val scope: CoroutineScope,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Whether the user dismissed the tab groups onboarding.
     */
    val tabGroupOnboardingDismissed: Boolean
        get() = preferences.getBoolean(KEY_TAB_GROUP_ONBOARDING_DISMISSED, false)

    /**
     * Keeps that the user dismissed the tab groups onboarding.
     */
    fun setTabGroupOnboardingDismissed() {
        scope.launch(Dispatchers.IO) {
            preferences.edit().putBoolean(KEY_TAB_GROUP_ONBOARDING_DISMISSED, true).commit()
        }
    }

    private companion object {
        const val PREFERENCES = "tab_manager_ui_state"
        const val KEY_TAB_GROUP_ONBOARDING_DISMISSED = "tab_group_onboarding_dismissed"
    }
}
