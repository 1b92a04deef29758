/*
 * Maps experiment variables to an AlternativeAppLauncherIcon; AlternativeAppLauncherIconHolder
 * passes a new instance of this factory to its feature holder.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class AlternativeAppLauncherIconFactory : Function2<Variables, SharedPreferences?, AlternativeAppLauncherIcon> {
    /**
     * Preferences are ignored, so the result depends on the variables alone.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?):
        AlternativeAppLauncherIcon = AlternativeAppLauncherIcon(variables)
}
