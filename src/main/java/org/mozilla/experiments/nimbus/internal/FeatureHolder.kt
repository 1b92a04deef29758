package org.mozilla.experiments.nimbus.internal

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables

/**
 * Holds one feature of a manifest: it builds the feature's class from the variables that the SDK
 * gives [featureId], and keeps the result until the SDK, the initializer or the cache is reset.
 * Without an SDK the feature is built from [NullVariables], that is from its defaults.
 */
class FeatureHolder<T>(
    private var getSdk: () -> FeaturesInterface?,
    private val featureId: String,
    private var create: (Variables) -> T,
) {
    private var cachedValue: T? = null

    @Synchronized
    fun value(): T = cachedValue
        ?: create(getSdk()?.getVariables(featureId) ?: NullVariables.instance).also { cachedValue = it }

    @Synchronized
    fun withSdk(getSdk: () -> FeaturesInterface?) {
        this.getSdk = getSdk
        cachedValue = null
    }

    @Synchronized
    fun withCachedValue(value: T?) {
        cachedValue = value
    }

    @Synchronized
    fun withInitializer(create: (Variables) -> T) {
        this.create = create
        cachedValue = null
    }
}
