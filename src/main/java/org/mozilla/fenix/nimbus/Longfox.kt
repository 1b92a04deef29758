package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `longfox` feature. The app reads none of its variables, so it only holds them.
 */
class Longfox(val _variables: Variables)
