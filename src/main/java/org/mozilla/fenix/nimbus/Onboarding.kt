package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `onboarding` feature. The app reads none of its variables, so it only holds them.
 */
class Onboarding(val _variables: Variables)
