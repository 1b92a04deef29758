/*
 * Turns an intent that carries a session id into navigation to that tab's browser screen. The id
 * is read by the function given at construction.
 */
package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.NavGraphDirections

/**
 * Opens the browser on the tab whose session id the intent carries.
 */
class OpenBrowserIntentProcessor(
    val activity: HomeActivity,
    private val getIntentSessionId: (Intent) -> String?,
) : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean {
        // An intent with no id returns false, which leaves it to the other processors.
        val sessionId = getIntentSessionId(intent) ?: return false
        navController.navigate(NavGraphDirections.actionGlobalBrowser(sessionId))
        return true
    }
}
