package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda30(val classId:Byte) : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Only classId 0 yields a FeatureHolder; other ids return current epoch millis.
		return when(classId.toInt()){
			0 -> FeatureHolder(FxNimbus.getSdk,"lna-blocking",FxNimbusFeaturesLambda147(0))
			else -> return System.currentTimeMillis()
		}
	}

}
