package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import org.mozilla.fenix.HomeActivity

/**
 * Opens the tab that a notification names.
 * No intent that the platform or this program sends is its: it leaves each one to the others.
 */
class OpenSpecificTabIntentProcessor(val activity: HomeActivity) : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean = false
}
