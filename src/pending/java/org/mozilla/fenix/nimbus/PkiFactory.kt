/*
 * Builds the Pki feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [Pki] feature from its [Variables].
 */
class PkiFactory : Function2<Variables, SharedPreferences?, Pki> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): Pki {
        // Preferences go unread; only the variables shape the result.
        return Pki(variables)
    }
}
