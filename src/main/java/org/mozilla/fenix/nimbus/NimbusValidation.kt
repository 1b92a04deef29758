package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `nimbus-validation` feature. The app reads none of its variables, so it only holds them.
 */
class NimbusValidation(val _variables: Variables)
