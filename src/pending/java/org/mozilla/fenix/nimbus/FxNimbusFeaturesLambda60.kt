package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda60() : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Builds a new holder on every call; callers must cast from Any.
		return FeatureHolder(FxNimbus.getSdk,"sent-from-firefox",FxNimbusFeaturesLambda158())
	}

}
