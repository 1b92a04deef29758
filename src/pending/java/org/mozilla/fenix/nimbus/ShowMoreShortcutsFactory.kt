/*
 * Builds ShowMoreShortcuts from experiment variables on each call; the preferences parameter only
 * satisfies the Function2 shape.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class ShowMoreShortcutsFactory : Function2<Variables, SharedPreferences?, ShowMoreShortcuts> {
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): ShowMoreShortcuts =
        ShowMoreShortcuts(variables)
}
