/*
 * Creates a FeatureHolder for "user-characteristics" on FxNimbus.getSdk, passing a SaversKt lambda
 * built with argument 2 as its third parameter.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda25`

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class UserCharacteristicsFeature : () -> Any {
    override fun invoke(): Any = FeatureHolder(
        FxNimbus.getSdk,
        "user-characteristics",
        `SaversKt$$ExternalSyntheticLambda25`(2),
    )
}
