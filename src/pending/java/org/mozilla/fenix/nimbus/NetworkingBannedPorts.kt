/*
 * Depending on a byte tag set at construction, either returns the banned-ports feature holder or
 * throws.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.platform.noLocalProvidedFor

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared implementation: [classId] 0 builds the "networkingBannedPorts" feature holder,
 * any other value fails because no context was provided.
 */
public class NetworkingBannedPorts(public val classId: Byte) : Function0<Any> {
    /**
     * Tag 0 gives a new holder, and its camel-case id differs from the hyphenated ids of the other
     * holders; every other tag, such as 1, throws IllegalStateException through
     * noLocalProvidedFor.
     */
    public override fun invoke() = when(classId) {
        0.toByte() -> FeatureHolder(
            FxNimbus.getSdk, "networkingBannedPorts",
            NetworkingBannedPortsFactory()
        )
        else -> noLocalProvidedFor("LocalContext")
    }
}
