package org.mozilla.fenix.home.intent

import android.content.Intent
import androidx.navigation.NavController

/**
 * Handles an intent that the launcher activity receives, when the intent is this processor's.
 */
interface HomeIntentProcessor {
    /**
     * Acts on [intent] through [navController] if it is this processor's; true when it did.
     */
    fun process(intent: Intent, navController: NavController): Boolean
}
