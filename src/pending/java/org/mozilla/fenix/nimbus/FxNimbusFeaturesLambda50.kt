package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.SaversKtExternalSyntheticLambda12
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda50() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Builds a new holder per call; its factory comes from androidx.compose.ui.text.
		return FeatureHolder(FxNimbus.getSdk,"private-mode-and-stories-entry-point",SaversKtExternalSyntheticLambda12(1))
	}

}
