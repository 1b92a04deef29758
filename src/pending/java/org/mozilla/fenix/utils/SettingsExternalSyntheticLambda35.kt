/*
 * Returns showSportsCard from the searchOptimizationOption feature's current FxNimbus value when
 * classId is 0; any other value returns the result of the TabsTray call.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda35`(
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> FxNimbus.features.searchOptimizationOption.value().showSportsCard
            else -> TabsTray.`$r8$lambda$GsKdEuLdsj32RKtx2pbLpP4CRSo`()
        }
    }
}
