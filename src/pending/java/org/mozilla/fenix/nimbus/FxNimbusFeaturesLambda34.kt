package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.SaversKtExternalSyntheticLambda18
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda34() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Returns a new holder per call; the value factory is imported from
		// androidx.compose.ui.text.
		return FeatureHolder(FxNimbus.getSdk,"microsurveys",SaversKtExternalSyntheticLambda18(1))
	}

}
