/*
 * Each call returns a new holder for the "homescreen-edge-to-edge-background" feature, pairing the
 * SDK from FxNimbus.getSdk with its factory.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class HomescreenEdgeToEdgeBackgroundHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "homescreen-edge-to-edge-background",
            HomescreenEdgeToEdgeBackgroundFactory(0),
        )
    }
}
