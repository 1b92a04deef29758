package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda4(val classId:Byte) : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Only classId 0 yields a FeatureHolder; any other id returns Unit.
		return when(classId.toInt()){
			0 -> FeatureHolder(FxNimbus.getSdk,"doh",FxNimbusFeaturesLambda92())
			else -> return Unit
		}
	}

}
