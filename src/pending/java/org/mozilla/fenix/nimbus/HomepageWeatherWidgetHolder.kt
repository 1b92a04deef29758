/*
 * Each call returns a new holder for the "homepage-weather-widget" feature, bound to the SDK from
 * FxNimbus.getSdk and its factory.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class HomepageWeatherWidgetHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "homepage-weather-widget",
            HomepageWeatherWidgetFactory(0),
        )
    }
}
