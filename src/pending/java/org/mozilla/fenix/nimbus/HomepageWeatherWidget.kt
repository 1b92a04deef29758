/*
 * Each call returns a new feature holder that joins the "homepage-weather-widget" id, its factory
 * and the shared SDK accessor.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class HomepageWeatherWidget : Function0<Any> {
    public override fun invoke() = FeatureHolder(
        FxNimbus.getSdk, "homepage-weather-widget",
        HomepageWeatherWidgetFactory()
    )
}
