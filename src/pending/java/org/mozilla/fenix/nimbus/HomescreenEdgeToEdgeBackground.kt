/*
 * Every call creates a new feature holder that pairs the "homescreen-edge-to-edge-background" id
 * with its factory and the shared SDK accessor.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class HomescreenEdgeToEdgeBackground : Function0<Any> {
    public override fun invoke() = FeatureHolder(
        FxNimbus.getSdk, "homescreen-edge-to-edge-background",
        HomescreenEdgeToEdgeBackgroundFactory(0)
    )
}
