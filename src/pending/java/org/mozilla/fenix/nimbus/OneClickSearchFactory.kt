/*
 * Builds the OneClickSearch feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [OneClickSearch] feature from its [Variables].
 */
class OneClickSearchFactory : Function2<Variables, SharedPreferences?, OneClickSearch> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): OneClickSearch {
        // Preferences go unread; only the variables shape the result.
        return OneClickSearch(variables)
    }
}
