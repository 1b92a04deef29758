package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `ip-protection` feature. The app reads none of its variables, so it only holds them.
 */
class IpProtection(val _variables: Variables)
