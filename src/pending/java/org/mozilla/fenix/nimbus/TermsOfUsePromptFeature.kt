/*
 * Every invoke returns a newly built FeatureHolder for the "terms-of-use-prompt" feature on
 * FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TermsOfUsePromptFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "terms-of-use-prompt",
        `FxNimbus$Features$$ExternalSyntheticLambda108`(0),
    )
}
