/*
 * Turns experiment variables into a new SameDocumentNavigationOverridesLoadType value.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

public class SameDocumentNavigationOverridesLoadTypeFactory : Function2<Variables, SharedPreferences?, SameDocumentNavigationOverridesLoadType> {
    /**
     * The second argument may be null or any preferences object, because it is never used to build
     * the result.
     */
    public override fun invoke(variables: Variables, _prefs: SharedPreferences?):
        SameDocumentNavigationOverridesLoadType = SameDocumentNavigationOverridesLoadType(variables)
}
