/*
 * Builds the SentFromFirefox feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [SentFromFirefox] feature from its [Variables].
 */
class SentFromFirefoxFactory : Function2<Variables, SharedPreferences?, SentFromFirefox> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): SentFromFirefox {
        // Preferences go unread here, so only the variables shape the result.
        return SentFromFirefox(variables)
    }
}
