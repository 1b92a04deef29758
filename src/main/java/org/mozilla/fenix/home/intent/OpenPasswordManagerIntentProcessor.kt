package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController

/**
 * Opens the saved passwords.
 * No intent that the platform or this program sends is its: it leaves each one to the others.
 */
class OpenPasswordManagerIntentProcessor : HomeIntentProcessor {
    override fun process(intent: Intent, navController: NavController): Boolean = false
}
