/*
 * On each invoke, constructs a FeatureHolder for the "tab-groups-onboarding" feature using
 * FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabGroupsOnboardingFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-groups-onboarding",
        `FxNimbus$Features$$ExternalSyntheticLambda174`(),
    )
}
