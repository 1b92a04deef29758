/*
 * Depending on a byte tag fixed at construction, returns a feature holder, throws, or returns
 * Unit.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.platform.noLocalProvidedFor

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared implementation: [classId] 0 builds the "doh" feature holder, 1 fails because no
 * resource id cache was provided, any other value yields [Unit].
 */
public class DohOrUnit(public val classId: Byte) : Function0<Any> {
    public override fun invoke() = when(classId) {
        0.toByte() -> FeatureHolder(FxNimbus.getSdk, "doh", DohFactory(0))
        // noLocalProvidedFor never returns normally; it throws IllegalStateException, so tag 1
        // gives callers an exception instead of a value.
        1.toByte() -> noLocalProvidedFor("LocalResourceIdCache")
        else -> Unit
    }
}
