/*
 * Turns experiment variables into an Onboarding value and ignores the optional preferences
 * argument that the Function2 signature requires.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class OnboardingFactory : Function2<Variables, SharedPreferences?, Onboarding> {
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): Onboarding =
        Onboarding(variables)
}
