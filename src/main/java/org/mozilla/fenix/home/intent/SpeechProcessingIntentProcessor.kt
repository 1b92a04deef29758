package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.HomeActivity

/**
 * Searches for what the user said.
 * No intent that the platform or this program sends is its: it leaves each one to the others.
 */
class SpeechProcessingIntentProcessor(
    val activity: HomeActivity,
    val store: BrowserStore,
) : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean = false
}
