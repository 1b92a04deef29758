/*
 * Builds the AccountSyncDecoupleM1 feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [AccountSyncDecoupleM1] feature from its [Variables].
 */
class AccountSyncDecoupleM1Factory : Function2<Variables, SharedPreferences?, AccountSyncDecoupleM1> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): AccountSyncDecoupleM1 {
        // Preferences go unread here, so the result depends only on the variables passed in.
        return AccountSyncDecoupleM1(variables)
    }
}
