/*
 * Every invoke creates a new FeatureHolder for the "tab-groups-drag-and-drop" feature on
 * FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabGroupsDragAndDropFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-groups-drag-and-drop",
        `FxNimbus$Features$$ExternalSyntheticLambda121`(),
    )
}
