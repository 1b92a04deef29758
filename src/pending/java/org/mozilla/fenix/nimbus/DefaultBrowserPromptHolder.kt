/*
 * Each call returns a new holder for the "default-browser-prompt" feature, bound to the SDK from
 * FxNimbus.getSdk.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class DefaultBrowserPromptHolder : Function0<FeatureHolder<*>> {
    override fun invoke(): FeatureHolder<*> {
        return FeatureHolder(
            FxNimbus.getSdk,
            "default-browser-prompt",
            DefaultBrowserPromptFactory(),
        )
    }
}
