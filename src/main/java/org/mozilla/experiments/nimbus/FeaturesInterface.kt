package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * The experiments SDK as a feature manifest sees it: it hands each feature the variables that the
 * running experiments give it.
 */
interface FeaturesInterface {
    val context: Context

    fun getVariables(featureId: String): Variables
}
