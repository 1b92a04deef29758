package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.components.usecases.ShareUseCases

/**
 * Handles the app's own deep links.
 * No intent that the platform or this program sends is its: it leaves each one to the others.
 */
class HomeDeepLinkIntentProcessor(
    val activity: HomeActivity,
    val shareUseCases: ShareUseCases,
) : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean = false
}
