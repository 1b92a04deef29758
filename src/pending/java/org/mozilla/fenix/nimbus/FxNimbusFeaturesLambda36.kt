package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.SaversKtExternalSyntheticLambda14
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda36() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Builds a new holder per call; its factory comes from androidx.compose.ui.text.
		return FeatureHolder(FxNimbus.getSdk,"minimal-addressbar",SaversKtExternalSyntheticLambda14(1))
	}

}
