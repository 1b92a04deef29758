package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `nimbus-is-ready` feature. The app reads none of its variables, so it only holds them.
 */
class NimbusIsReady(val _variables: Variables)
