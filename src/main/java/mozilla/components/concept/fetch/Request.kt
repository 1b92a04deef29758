/*
 * Stores a session id as an Intent string extra.
 */
package mozilla.components.concept.fetch

import android.content.Intent

fun Intent.putSessionId(sessionId: String) {
    // Overwrites any earlier value under this key.
    putExtra("activeSessionId", sessionId)
}
