/*
 * Yields a fresh FeatureHolder for the "tab-groups-ungroup" feature, built on FxNimbus.getSdk,
 * whenever invoked.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabGroupsUngroupFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-groups-ungroup",
        `FxNimbus$Features$$ExternalSyntheticLambda171`(0),
    )
}
