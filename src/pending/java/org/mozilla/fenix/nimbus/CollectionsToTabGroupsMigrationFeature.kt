/*
 * Each invoke builds a fresh FeatureHolder for the "collections-to-tab-groups-migration" feature,
 * passing FxNimbus.getSdk and a feature lambda.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class CollectionsToTabGroupsMigrationFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "collections-to-tab-groups-migration",
        `FxNimbus$Features$$ExternalSyntheticLambda111`(),
    )
}
