/*
 * Each call returns a new holder for the "javascript" feature, bound to the SDK from
 * FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class JavascriptHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "javascript",
            JavascriptFactory(),
        )
    }
}
