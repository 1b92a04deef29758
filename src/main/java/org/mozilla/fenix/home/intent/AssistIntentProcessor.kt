package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import org.mozilla.fenix.NavGraphDirections

/**
 * Opens the home screen ready to type a search or an address when the system's assist gesture
 * starts the app.
 */
class AssistIntentProcessor : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean {
        if (intent.action != Intent.ACTION_ASSIST) return false
        navController.navigate(NavGraphDirections.actionGlobalHome(focusOnAddressBar = true))
        return true
    }
}
