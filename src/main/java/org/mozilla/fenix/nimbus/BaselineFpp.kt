package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `baseline-fpp` feature. The app reads none of its variables, so it only holds them.
 */
class BaselineFpp(val _variables: Variables)
