/*
 * Builds NetworkingHappyEyeballs from experiment variables; tag 0 of
 * NetworkingHappyEyeballsOrLocalConfiguration hands a new instance of this factory to its holder.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class NetworkingHappyEyeballsFactory : Function2<Variables, SharedPreferences?, NetworkingHappyEyeballs> {
    /**
     * The preferences argument is never read.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): NetworkingHappyEyeballs =
        NetworkingHappyEyeballs(variables)
}
