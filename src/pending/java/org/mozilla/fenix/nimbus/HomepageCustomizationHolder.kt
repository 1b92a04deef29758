/*
 * Each call returns a new holder for the "homepage-customization" feature, bound to the SDK from
 * FxNimbus.getSdk and its factory.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class HomepageCustomizationHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "homepage-customization",
            HomepageCustomizationFactory(0),
        )
    }
}
