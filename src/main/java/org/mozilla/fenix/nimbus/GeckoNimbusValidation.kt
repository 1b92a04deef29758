package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `gecko-nimbus-validation` feature. The app reads none of its variables, so it only holds them.
 */
class GeckoNimbusValidation(val _variables: Variables)
