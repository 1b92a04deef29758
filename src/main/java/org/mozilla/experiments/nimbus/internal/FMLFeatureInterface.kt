package org.mozilla.experiments.nimbus.internal

/**
 * A feature of a feature manifest. [isModified] tells whether the feature's values were changed
 * locally, away from what the experiments give.
 */
interface FMLFeatureInterface : FMLObjectInterface {
    fun isModified(): Boolean = false
}
