package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda44(val classId:Byte) : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Only classId 0 builds the holder; other ids return an empty set, not a FeatureHolder.
		return when(classId.toInt()){
			0 -> FeatureHolder(FxNimbus.getSdk,"alternative-app-launcher-icon",FxNimbusFeaturesLambda161(0))
			else -> return emptySet<Any>()
		}
	}

}
