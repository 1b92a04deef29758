package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda56(val classId:Byte) : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Only classId 0 builds the holder; other ids return an empty set, so check before
		// casting.
		return when(classId.toInt()){
			0 -> FeatureHolder(FxNimbus.getSdk,"same-document-navigation-overrides-load-type",FxNimbusFeaturesLambda177())
			else -> return emptySet<Any>()
		}
	}

}
