/*
 * Returns one of three unrelated objects, chosen by a byte tag fixed at construction, through a
 * single zero-argument Function0 entry point.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlin.jvm.functions.Function0

import kotlinx.serialization.builtins.ListSerializer

import mozilla.components.service.pocket.mars.api.MarsSpocsResponseItem

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared implementation: [classId] 0 builds the "isolated-content-processes" feature holder,
 * 1 creates a fresh grid state, any other value yields a list serializer for sponsored stories.
 */
public class IsolatedContentProcessesOrOther(public val classId: Byte) : Function0<Any> {
    /**
     * Every call builds a new object, so tag 1 hands out an independent LazyGridState each time,
     * and the else branch gives a kotlinx.serialization serializer for a whole list of
     * MarsSpocsResponseItem values.
     */
    public override fun invoke() = when(classId) {
        0.toByte() -> FeatureHolder(
            FxNimbus.getSdk, "isolated-content-processes",
            IsolatedContentProcessesFactory(0)
        )
        // A new LazyGridState starts at the first item with zero scroll offset.
        1.toByte() -> LazyGridState()
        else -> ListSerializer(MarsSpocsResponseItem.serializer())
    }
}
