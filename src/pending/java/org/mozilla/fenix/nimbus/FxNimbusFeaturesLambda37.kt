package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda37() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// No caching here: every invoke builds a separate FeatureHolder instance.
		return FeatureHolder(FxNimbus.getSdk,"networking-happy-eyeballs",FxNimbusFeaturesLambda162())
	}

}
