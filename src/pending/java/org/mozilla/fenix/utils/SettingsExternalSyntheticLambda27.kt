/*
 * Runs one of two actions, chosen by classId: 0 reports whether Android Automotive is unavailable
 * for the captured Settings' appContext, and any other value navigates away from the captured
 * IPProtectionUnavailableDialogFragment. If the captured object is the wrong type for the chosen
 * case, the cast throws ClassCastException.
 */
package org.mozilla.fenix.utils

import androidx.navigation.fragment.findNavController
import mozilla.components.feature.automotive.isAndroidAutomotiveAvailable
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.ipprotection.ui.IPProtectionUnavailableDialogFragment
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.tabstray.ui.AccessPoint

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda27`(
    val captured: Any?,
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> !isAndroidAutomotiveAvailable((captured as Settings).appContext)
            else -> {
                val fragment = captured as IPProtectionUnavailableDialogFragment
                val controller = fragment.findNavController()
                // The fragment's private mode picks the private tabs page over the normal one;
                // false and AccessPoint.None are passed unchanged to the global tab management
                // action.
                val page = if (fragment.isPrivateMode) {
                    Page.PrivateTabs
                } else {
                    Page.NormalTabs
                }
                val point = AccessPoint.None
                controller.navigate(
                    NavGraphDirections.ActionGlobalTabManagementFragment(false, page, point)
                )
                // The navigation branch still returns Unit, so invoke always has a value.
                Unit
            }
        }
    }
}
