package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController
import org.mozilla.fenix.HomeActivity

/**
 * Searches for the result of an image search.
 * No intent that the platform or this program sends is its: it leaves each one to the others.
 */
class LensResultIntentProcessor(val activity: HomeActivity) : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean = false
}
