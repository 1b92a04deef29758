/*
 * Creates a FeatureHolder for "uninstall-survey" on FxNimbus.getSdk, passing a SaversKt lambda
 * built with argument 1 as its third parameter.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda27`

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class UninstallSurveyFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "uninstall-survey",
        `SaversKt$$ExternalSyntheticLambda27`(1),
    )
}
