/*
 * Callback whose result depends on classId. With 0 it handles dismissal of the tab manager. With
 * any other value it returns the download count argument of a download cancel dialog.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mozilla.components.feature.downloads.ui.DownloadCancelDialogFragment
import mozilla.telemetry.glean.`private`.NoExtras
import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

/**
 * Shared by two call sites; [classId] selects which one runs.
 */
class DismissOrDownloadCountLambda(
    val target: Fragment,
    val classId: Byte,
) : () -> Any? {
    /**
     * The casts below assume classId matches target's type. A mismatch throws ClassCastException.
     */
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val fragment = target as TabManagementFragment
            // The check reads the current store state. In select mode a first call only leaves
            // selection, and a second call closes the tray.
            if (fragment.tabsTrayStore.state.mode is TabsTrayState.Mode.Select) {
                fragment.tabsTrayStore.dispatch(TabsTrayAction.ExitSelectMode)
            } else {
                fragment.recordBreadcrumb("TabManagementFragment onTabsTrayDismissed")
                // Telemetry for closing is recorded only on the real dismissal path, never when
                // merely exiting select mode.
                TabsTray.closed.record(NoExtras())
                val navController = fragment.findNavController()
                fragment.recordBreadcrumb("TabManagementFragment dismissTabManager")
                // Breadcrumbs are logged before popBackStack, so the dismissal path appears in
                // crash reports even if navigation fails.
                navController.popBackStack()
            }
            Unit
        }
        else -> (target as DownloadCancelDialogFragment).safeArguments.getInt("KEY_DOWNLOAD_COUNT")
    }
}
