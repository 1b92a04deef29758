package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda49(val classId:Byte) : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Only classId 0 yields the holder; other ids return Unit, so cast carefully.
		return when(classId.toInt()){
			0 -> FeatureHolder(FxNimbus.getSdk,"private-browsing-lock",FxNimbusFeaturesLambda179())
			else -> return Unit
		}
	}

}
