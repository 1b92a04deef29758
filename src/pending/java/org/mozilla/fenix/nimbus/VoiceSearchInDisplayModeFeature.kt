/*
 * Each invoke yields a new FeatureHolder for the "voice-search-in-display-mode" feature built on
 * FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class VoiceSearchInDisplayModeFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "voice-search-in-display-mode",
        `FxNimbus$Features$$ExternalSyntheticLambda132`(0),
    )
}
