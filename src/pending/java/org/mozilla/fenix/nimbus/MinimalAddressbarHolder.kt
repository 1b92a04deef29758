/*
 * Each call returns a new feature holder for "minimal-addressbar" that is backed by a new
 * MinimalAddressbarFactory.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class MinimalAddressbarHolder : Function0<Any> {
    public override fun invoke() = FeatureHolder(FxNimbus.getSdk, "minimal-addressbar",
        MinimalAddressbarFactory())
}
