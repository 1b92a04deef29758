package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `networkingBannedPorts` feature. The app reads none of its variables, so it only holds them.
 */
class NetworkingBannedPorts(val _variables: Variables)
