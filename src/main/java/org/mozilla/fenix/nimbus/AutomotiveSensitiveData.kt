package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `automotive-sensitive-data` feature. The app reads none of its variables, so it only holds them.
 */
class AutomotiveSensitiveData(val _variables: Variables)
