package org.mozilla.fenix.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.home.collections.migration.CollectionsMigrationCardAction
import org.mozilla.fenix.home.interactor.DefaultHomepageInteractor
import org.mozilla.fenix.tabstray.redux.state.Page

/**
 * The home screen, the start of the navigation graph. Its view is a [ComposeView] that shows the
 * homepage in the app's theme.
 */
class HomeFragment : Fragment() {
    /**
     * What the user does on the homepage.
     */
    val interactor by lazy {
        val components = requireComponents
        DefaultHomepageInteractor(components.appStore, components.useCases.tabsUseCases, findNavController())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { HomeFragmentLambda16(this@HomeFragment)(currentComposer, 0) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        HomeFragmentLambda17(this, 0)()
    }

    /**
     * Handles the card that tells of collections becoming tab groups: its button opens the tabs.
     */
    fun onCollectionsMigrationCardAction(action: Any?) {
        if (action == CollectionsMigrationCardAction.ViewTabGroupsClicked) {
            findNavController().navigate(NavGraphDirections.actionGlobalTabManagementFragment(page = Page.NormalTabs))
        }
    }

    /**
     * Opens the screen that unlocks the private tabs.
     */
    fun onUnlockPrivateTabsClicked() {
        HomeFragmentLambda11(this, 0)()
    }
}
