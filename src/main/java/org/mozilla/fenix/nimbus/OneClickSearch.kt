package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `one-click-search` feature. The app reads none of its variables, so it only holds them.
 */
class OneClickSearch(val _variables: Variables)
