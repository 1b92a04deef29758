package org.mozilla.experiments.nimbus.internal

import org.mozilla.experiments.nimbus.FeaturesInterface

/**
 * A feature manifest: the app's registry of features, looked up by id and joined to the SDK.
 */
interface FeatureManifestInterface<F> {
    val features: F

    fun getFeature(featureId: String): FeatureHolder<*>?

    fun initialize(getSdk: () -> FeaturesInterface?)

    fun invalidateCachedValues()

    /**
     * The features that several experiments may configure at once.
     */
    fun getCoenrollingFeatureIds(): List<String>

    /**
     * The engine prefs that each feature's variables set, by feature id and variable name.
     */
    fun geckoPrefsMap(): Map<String, Map<String, GeckoPref>>
}
