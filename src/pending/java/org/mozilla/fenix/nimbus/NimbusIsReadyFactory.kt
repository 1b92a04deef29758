/*
 * Builds the NimbusIsReady feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [NimbusIsReady] feature from its [Variables].
 */
class NimbusIsReadyFactory : Function2<Variables, SharedPreferences?, NimbusIsReady> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): NimbusIsReady {
        // Preferences go unread; only the variables shape the result.
        return NimbusIsReady(variables)
    }
}
