package org.mozilla.fenix.tabstray.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import org.mozilla.fenix.tabstray.redux.state.Page

/**
 * The arguments of the tab manager, under the keys its navigation directions give them.
 *
 * @property enterMultiselect Whether the tray opens in the select mode.
 * @property page The page it opens on.
 */
data class TabManagementFragmentArgs(
    val enterMultiselect: Boolean = false,
    val page: Page = Page.NormalTabs,
) : NavArgs {
    companion object {
        /**
         * Reads the arguments from [bundle]; each missing one takes its default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TabManagementFragmentArgs = TabManagementFragmentArgs(
            enterMultiselect = bundle.getBoolean("enterMultiselect"),
            page = bundle.getSerializable("page") as Page? ?: Page.NormalTabs,
        )
    }
}
