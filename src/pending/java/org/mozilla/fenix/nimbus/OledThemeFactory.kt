/*
 * Turns experiment variables into an OledTheme value; the nullable preferences parameter exists
 * only to fit Function2 and is never read.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class OledThemeFactory : Function2<Variables, SharedPreferences?, OledTheme> {
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): OledTheme =
        OledTheme(variables)
}
