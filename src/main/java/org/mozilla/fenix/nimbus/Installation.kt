package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `installation` feature. The app reads none of its variables, so it only holds them.
 */
class Installation(val _variables: Variables)
