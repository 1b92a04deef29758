/*
 * Builds PrivateBrowsingLock from experiment variables on each call.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class PrivateBrowsingLockFactory : Function2<Variables, SharedPreferences?, PrivateBrowsingLock> {
    /**
     * Preferences are accepted to fit Function2 but are never read, so only the variables matter.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): PrivateBrowsingLock =
        PrivateBrowsingLock(variables)
}
