/*
 * Builds the TabGroupsUngroup feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [TabGroupsUngroup] feature from its [Variables].
 */
class TabGroupsUngroupFactory : Function2<Variables, SharedPreferences?, TabGroupsUngroup> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): TabGroupsUngroup {
        // Preferences go unread here, so only the variables shape the result.
        return TabGroupsUngroup(variables)
    }
}
