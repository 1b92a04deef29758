/*
 * Each call returns a new feature holder that pairs the "ads-client-for-stories" id with a fresh
 * factory and the SDK accessor.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class AdsClientForStories : Function0<Any> {
    public override fun invoke() = FeatureHolder(
        FxNimbus.getSdk, "ads-client-for-stories",
        AdsClientForStoriesFactory()
    )
}
