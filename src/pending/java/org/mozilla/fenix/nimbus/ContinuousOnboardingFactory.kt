/*
 * Builds the ContinuousOnboarding feature from Nimbus variables as a two-argument function.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Creates the [ContinuousOnboarding] feature from its [Variables].
 */
class ContinuousOnboardingFactory : Function2<Variables, SharedPreferences?, ContinuousOnboarding> {
    override fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): ContinuousOnboarding {
        // Preferences go unread here, so the result depends only on the variables passed in.
        return ContinuousOnboarding(variables)
    }
}
