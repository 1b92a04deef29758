package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `browser-first` feature. The app reads none of its variables, so it only holds them.
 */
class BrowserFirst(val _variables: Variables)
