/*
 * Turns experiment variables into a new TabManagementEnhancements value.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class TabManagementEnhancementsFactory : Function2<Variables, SharedPreferences?, TabManagementEnhancements> {
    /**
     * The nullable preferences argument has no effect on the result; it is present only to match
     * the Function2 signature.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?):
        TabManagementEnhancements = TabManagementEnhancements(variables)
}
