package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `ads-client-for-stories` feature. The app reads none of its variables, so it only holds them.
 */
class AdsClientForStories(val _variables: Variables)
