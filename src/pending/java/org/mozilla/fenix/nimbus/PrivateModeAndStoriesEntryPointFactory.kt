/*
 * Wraps experiment variables in a new PrivateModeAndStoriesEntryPoint on every call.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class PrivateModeAndStoriesEntryPointFactory : Function2<Variables, SharedPreferences?, PrivateModeAndStoriesEntryPoint> {
    /**
     * The nullable preferences argument is accepted only to match Function2 and plays no part in
     * the result.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?):
        PrivateModeAndStoriesEntryPoint = PrivateModeAndStoriesEntryPoint(variables)
}
