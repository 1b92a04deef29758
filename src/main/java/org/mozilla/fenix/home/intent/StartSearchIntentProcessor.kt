package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import org.mozilla.fenix.browser.browsingmode.BrowsingModeManager
import org.mozilla.fenix.components.usecases.FenixBrowserUseCases

/**
 * Starts a search in the browsing mode the intent asks for.
 * No intent that the platform or this program sends is its: it leaves each one to the others.
 */
class StartSearchIntentProcessor(
    val fenixBrowserUseCases: FenixBrowserUseCases,
    val browsingModeManager: BrowsingModeManager,
) : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean = false
}
