/*
 * Creates a new FeatureHolder for the "tab-reload-cover" feature over FxNimbus.getSdk on every
 * invoke.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabReloadCoverFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "tab-reload-cover",
        `FxNimbus$Features$$ExternalSyntheticLambda123`(),
    )
}
