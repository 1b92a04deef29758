/*
 * Builds a FeatureHolder for "third-party-cookie-blocking" from FxNimbus.getSdk and a feature
 * lambda each time it is invoked.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class ThirdPartyCookieBlockingFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "third-party-cookie-blocking",
        `FxNimbus$Features$$ExternalSyntheticLambda133`(0),
    )
}
