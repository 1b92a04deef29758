/*
 * Builds the UserCharacteristics feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [UserCharacteristics] feature from its [Variables].
 */
class UserCharacteristicsFactory : Function2<Variables, SharedPreferences?, UserCharacteristics> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): UserCharacteristics {
        // Preferences go unread here, so the result depends only on the variables passed in.
        return UserCharacteristics(variables)
    }
}
