package org.mozilla.fenix.webcompat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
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
            listOf(WebCompatReporterMiddleware(PopBackStackClick(findNavController()))),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { WebCompatReporter(store) }
}
