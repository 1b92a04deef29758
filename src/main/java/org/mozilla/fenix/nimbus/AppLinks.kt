package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `app-links` feature. The app reads none of its variables, so it only holds them.
 */
class AppLinks(val _variables: Variables)
