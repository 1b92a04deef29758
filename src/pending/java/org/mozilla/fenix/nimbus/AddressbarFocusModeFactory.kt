/*
 * Wraps experiment variables in a new AddressbarFocusMode on every call.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class AddressbarFocusModeFactory : Function2<Variables, SharedPreferences?, AddressbarFocusMode> {
    /**
     * Passing null or any preferences object gives the same result, because the second argument is
     * never read.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): AddressbarFocusMode
        = AddressbarFocusMode(variables)
}
