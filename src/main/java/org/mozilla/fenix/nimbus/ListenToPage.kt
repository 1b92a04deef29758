package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `listen-to-page` feature. The app reads none of its variables, so it only holds them.
 */
class ListenToPage(val _variables: Variables)
