package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda54() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Returns a fresh holder per call, typed Any, so callers must cast.
		return FeatureHolder(FxNimbus.getSdk,"safe-browsing-v5",FxNimbusFeaturesLambda101())
	}

}
