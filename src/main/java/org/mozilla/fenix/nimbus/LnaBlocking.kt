package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `lna-blocking` feature. The app reads none of its variables, so it only holds them.
 */
class LnaBlocking(val _variables: Variables)
