package org.mozilla.fenix.tabstray.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import org.mozilla.fenix.tabstray.redux.state.Page

/**
 * The arguments of the tab manager, under the keys its navigation directions give them.
 *
 * @property enterMultiselect Whether the tray opens in the select mode.
 * @property page The page it opens on.
 * @property accessPoint How it was opened.
 * @property groupId The tab group it opens, if any.
 */
data class TabManagementFragmentArgs(
    val enterMultiselect: Boolean = false,
    val page: Page = Page.NormalTabs,
    val accessPoint: AccessPoint = AccessPoint.None,
    val groupId: String? = null,
) : NavArgs {
    companion object {
        /**
         * Reads the arguments from [bundle]; each missing one takes its default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TabManagementFragmentArgs = TabManagementFragmentArgs(
            enterMultiselect = bundle.getBoolean("enterMultiselect"),
            page = bundle.getSerializable("page") as Page? ?: Page.NormalTabs,
            accessPoint = bundle.getSerializable("accessPoint") as AccessPoint? ?: AccessPoint.None,
            groupId = bundle.getString("groupId"),
        )
    }
}
