/*
 * Each call returns a new holder for the "homepage-opening-screen-default" feature, pairing the
 * SDK from FxNimbus.getSdk with its factory.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class HomepageOpeningScreenDefaultHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "homepage-opening-screen-default",
            HomepageOpeningScreenDefaultFactory(),
        )
    }
}
