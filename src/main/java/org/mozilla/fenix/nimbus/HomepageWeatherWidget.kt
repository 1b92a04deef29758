package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `homepage-weather-widget` feature. The app reads none of its variables, so it only holds them.
 */
class HomepageWeatherWidget(val _variables: Variables)
