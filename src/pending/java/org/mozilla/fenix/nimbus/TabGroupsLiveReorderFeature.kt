/*
 * Returns a newly built FeatureHolder for "tab-groups-live-reorder", tied to FxNimbus.getSdk, on
 * each invoke.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabGroupsLiveReorderFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-groups-live-reorder",
        `FxNimbus$Features$$ExternalSyntheticLambda106`(0),
    )
}
