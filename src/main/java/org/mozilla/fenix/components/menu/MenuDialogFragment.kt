package org.mozilla.fenix.components.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.components.menu.compose.MainMenu
import org.mozilla.fenix.components.menu.store.MenuAction
import org.mozilla.fenix.components.menu.store.MenuStore

/**
 * The main menu, a dialog destination of the navigation graph. An item that acts on the page or
 * goes elsewhere ([MenuAction.Navigate]) closes it.
 */
class MenuDialogFragment : DialogFragment() {
    val menuStore by lazy {
        MenuStore(
            listOf { _, next, action ->
                next(action)
                if (action is MenuAction.Navigate) dismiss()
            },
        )
    }

    /**
     * The browser's store, of the tabs the menu acts on.
     */
    val browserStore by lazy { MenuDialogFragmentLambda4(this, 0)() as BrowserStore }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { MainMenu(onStopButtonClick = MenuDialogFragmentLambda43(this, 0)) }
}
