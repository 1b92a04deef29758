/*
 * Supplies a new FeatureHolder for the "baseline-fpp" feature, built on FxNimbus.getSdk, each time
 * it is invoked.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class BaselineFppFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "baseline-fpp",
        `FxNimbus$Features$$ExternalSyntheticLambda148`(0),
    )
}
