package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `marketing-onboarding-card` feature. The app reads none of its variables, so it only holds them.
 */
class MarketingOnboardingCard(val _variables: Variables)
