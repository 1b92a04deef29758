/*
 * Each call returns a new holder for the "homepage-hide-frecent-top-sites" feature, pairing the
 * SDK from FxNimbus.getSdk with its factory.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class HomepageHideFrecentTopSitesHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "homepage-hide-frecent-top-sites",
            HomepageHideFrecentTopSitesFactory(),
        )
    }
}
