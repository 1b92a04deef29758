package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `microsurveys` feature. The app reads none of its variables, so it only holds them.
 */
class Microsurveys(val _variables: Variables)
