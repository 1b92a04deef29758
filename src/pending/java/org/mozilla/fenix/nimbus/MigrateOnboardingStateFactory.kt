/*
 * Builds a MigrateOnboardingState from the supplied Variables alone, whatever SharedPreferences
 * value, null included, comes with it.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import org.mozilla.experiments.nimbus.Variables

class MigrateOnboardingStateFactory : (Variables, SharedPreferences?) -> Any {
    override fun invoke(variables: Variables, preferences: SharedPreferences?): Any = MigrateOnboardingState(variables)
}
