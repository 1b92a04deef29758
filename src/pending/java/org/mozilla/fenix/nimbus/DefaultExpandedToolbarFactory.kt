/*
 * Builds the DefaultExpandedToolbar feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [DefaultExpandedToolbar] feature from its [Variables].
 */
class DefaultExpandedToolbarFactory : Function2<Variables, SharedPreferences?, DefaultExpandedToolbar> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): DefaultExpandedToolbar {
        // Preferences go unread here, so the result depends only on the variables passed in.
        return DefaultExpandedToolbar(variables)
    }
}
