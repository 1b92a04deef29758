package org.mozilla.fenix.webcompat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.webcompat.store.WebCompatReporterMiddleware
import org.mozilla.fenix.webcompat.store.WebCompatReporterState
import org.mozilla.fenix.webcompat.store.WebCompatReporterStore

/**
 * The broken-site reporter, a destination of the navigation graph: it reports the page whose
 * address its "tabUrl" argument gives.
 */
class WebCompatReporterFragment : Fragment() {
    private val store by lazy {
        WebCompatReporterStore(
            WebCompatReporterState(enteredUrl = requireArguments().getString("tabUrl").orEmpty()),
            listOf(WebCompatReporterMiddleware(PopBackStackClick(findNavController()), ::openLearnMore)),
        )
    }

    /**
     * Opens the page that tells about reports in a new tab, and shows that tab.
     */
    private fun openLearnMore() {
        val tabId = requireComponents.useCases.tabsUseCases.addTab(LEARN_MORE_URL)
        findNavController().navigate(NavGraphDirections.actionGlobalBrowser(tabId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { WebCompatReporter(store) }

    companion object {
        /**
         * The page that tells how broken-site reports are used (no file gives its address).
         */
        const val LEARN_MORE_URL = "https://support.example/broken-site-reports"
    }
}
