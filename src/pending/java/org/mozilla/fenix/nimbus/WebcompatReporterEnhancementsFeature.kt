/*
 * Every invoke creates a fresh FeatureHolder for "webcompat-reporter-enhancements", using
 * FxNimbus.getSdk and a feature lambda.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class WebcompatReporterEnhancementsFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "webcompat-reporter-enhancements",
        `FxNimbus$Features$$ExternalSyntheticLambda113`(),
    )
}
