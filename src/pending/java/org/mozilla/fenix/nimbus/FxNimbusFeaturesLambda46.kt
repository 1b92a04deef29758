package org.mozilla.fenix.nimbus

import androidx.compose.ui.text.SaversKtExternalSyntheticLambda31
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class FxNimbusFeaturesLambda46(val classId:Byte) : Function0<Any> {
	/** The method to invoke the lambda.
	* @return the return value of the lambda.
	*/
	override operator fun invoke(): Any {
		// Only classId 0 builds the "pdf-viewer" holder; every other id returns the float 1F
		// instead.
		return when(classId.toInt()){
			0 -> FeatureHolder(FxNimbus.getSdk,"pdf-viewer",SaversKtExternalSyntheticLambda31(1))
			else -> return 1F
		}
	}

}
