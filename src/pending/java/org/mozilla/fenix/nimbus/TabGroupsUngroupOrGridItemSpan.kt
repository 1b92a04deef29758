/*
 * Depending on a byte tag set at construction, either builds a TabGroupsUngroup or returns a fixed
 * one-cell grid span.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.foundation.lazy.grid.GridItemSpan

import kotlin.jvm.functions.Function2

import org.mozilla.experiments.nimbus.Variables

/**
 * Shared implementation: [classId] 0 creates [TabGroupsUngroup] from the given variables,
 * any other value yields a grid item span of one cell.
 */
public class TabGroupsUngroupOrGridItemSpan(public val classId: Byte) :
    Function2<Any?, Any?, Any?> {
    public override fun invoke(_p1: Any?, _p2: Any?) = when(classId) {
        // Only tag 0 reads an argument: the first must be Variables or the cast throws
        // ClassCastException, and the second is always ignored.
        0.toByte() -> TabGroupsUngroup(_p1 as Variables)
        else -> GridItemSpan(currentLineSpan = 1)
    }
}
