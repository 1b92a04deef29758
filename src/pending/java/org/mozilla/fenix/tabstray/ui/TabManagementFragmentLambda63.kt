/*
 * Serves two no-argument click callbacks through one function type; the byte picks the branch,
 * which casts both the fragment and the target to the types it needs.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.fragment.app.Fragment
import org.mozilla.fenix.experiments.UninstallSurveyBottomSheetFragment
import org.mozilla.fenix.messaging.MicrosurveyMessageController
import org.mozilla.fenix.microsurvey.ui.ext.MicrosurveyUIData
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

// Shared () -> Unit lambda; lambdaType selects which captured fragment and target are used.
class TabManagementFragmentLambda63(
    private val lambdaType: Byte,
    private val fragment: Fragment,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (lambdaType.toInt()) {
            // Byte 0 asks the tabs tray store to start editing the captured tab group.
            0 -> {
                (fragment as TabManagementFragment).tabsTrayStore.dispatch(TabGroupAction.EditTabGroupClicked(target as TabsTrayItem.TabGroup))
            }
            else -> {
                val thisRef = fragment as UninstallSurveyBottomSheetFragment
                val data = target as MicrosurveyUIData
                // The bottom sheet is closed before the controller hears of the privacy policy
                // click, which carries the microsurvey's id and utm content.
                thisRef.closeBottomSheet()
                thisRef.microsurveyMessageController.onPrivacyPolicyLinkClicked(data.id, data.utmContent)
            }
        }
    }
}
