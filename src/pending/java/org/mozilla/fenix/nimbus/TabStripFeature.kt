/*
 * Supplies a new FeatureHolder for "tab-strip", bound to FxNimbus.getSdk, on each invoke.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabStripFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-strip",
        `FxNimbus$Features$$ExternalSyntheticLambda146`(0),
    )
}
