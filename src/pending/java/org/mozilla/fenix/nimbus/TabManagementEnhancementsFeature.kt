/*
 * Each invoke wraps FxNimbus.getSdk and a feature lambda in a new FeatureHolder for
 * "tab-management-enhancements".
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabManagementEnhancementsFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-management-enhancements",
        `FxNimbus$Features$$ExternalSyntheticLambda187`(),
    )
}
