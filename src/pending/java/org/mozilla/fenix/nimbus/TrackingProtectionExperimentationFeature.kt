/*
 * On each invoke, returns a fresh FeatureHolder for the "tracking-protection-experimentation"
 * feature, tied to FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TrackingProtectionExperimentationFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tracking-protection-experimentation",
        `FxNimbus$Features$$ExternalSyntheticLambda135`(0),
    )
}
