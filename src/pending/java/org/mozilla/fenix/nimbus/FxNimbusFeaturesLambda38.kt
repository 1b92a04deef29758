package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.SaversKtExternalSyntheticLambda23
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda38() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Each call makes a new holder; the factory is imported from androidx.compose.ui.text.
		return FeatureHolder(FxNimbus.getSdk,"networkingBannedPorts",SaversKtExternalSyntheticLambda23(1))
	}

}
