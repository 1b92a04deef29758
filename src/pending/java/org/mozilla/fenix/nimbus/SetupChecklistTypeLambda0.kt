/*
 * Function0 without a target: classId 0 returns a new map from two string keys to
 * SetupChecklistType values, and any other value delegates to a Glean attribution function.
 */
package org.mozilla.fenix.nimbus

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetricsAttribution

class SetupChecklistTypeLambda0(val classId: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId.toInt()) {
    0 -> mapOf(Pair("collection-1",
        SetupChecklistType.COLLECTION_1),Pair("collection-2",
        SetupChecklistType.COLLECTION_2))
    else -> GleanInternalMetricsAttribution.`$r8$lambda$DgRfdSG_c5GMZ6Vy2gZdH7L0q_8`()
  }
}
