package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda58() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Each invoke creates a separate FeatureHolder; nothing here caches the result.
		return FeatureHolder(FxNimbus.getSdk,"search-extra-params",FxNimbusFeaturesLambda115())
	}

}
