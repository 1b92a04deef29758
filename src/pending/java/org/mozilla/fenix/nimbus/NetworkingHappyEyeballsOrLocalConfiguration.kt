/*
 * Depending on a byte tag fixed at construction, either builds the happy-eyeballs feature holder
 * or throws.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.platform.noLocalProvidedFor

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared implementation: [classId] 0 builds the "networking-happy-eyeballs" feature holder,
 * any other value fails because no configuration was provided.
 */
public class NetworkingHappyEyeballsOrLocalConfiguration(public val classId: Byte) : Function0<Any> {
    /**
     * The result type is Any, so callers cast; tag 0 uses a new NetworkingHappyEyeballsFactory,
     * and any other tag, such as 1, throws IllegalStateException from noLocalProvidedFor and
     * produces no value.
     */
    public override fun invoke() = when(classId) {
        0.toByte() -> FeatureHolder(
            FxNimbus.getSdk, "networking-happy-eyeballs",
            NetworkingHappyEyeballsFactory()
        )
        else -> noLocalProvidedFor("LocalConfiguration")
    }
}
