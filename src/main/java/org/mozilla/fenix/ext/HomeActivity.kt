package org.mozilla.fenix.ext

import android.content.Intent
import org.mozilla.fenix.HomeActivity

/**
 * The id of the tab (session) that [intent] asks the activity to show, as `putSessionId` stores
 * it; null when it names none.
 */
fun HomeActivity.getIntentSessionId(intent: Intent): String? = intent.getStringExtra("activeSessionId")
