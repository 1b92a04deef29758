/*
 * Builds MinimalAddressbar from experiment variables and discards the preferences argument;
 * MinimalAddressbarHolder passes a new instance to its feature holder.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class MinimalAddressbarFactory : Function2<Variables, SharedPreferences?, MinimalAddressbar> {
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?): MinimalAddressbar =
        MinimalAddressbar(variables)
}
