package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared by two lambdas: [classId] 0 creates the feature holder, any other value returns [Unit].
 */
class HomescreenHolderOrUnit : Function0<Any> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(): Any {
        // Id 0 returns a new "homescreen" holder. Any other id returns Unit, so check the result
        // before casting.
        when (this.classId.toInt()) {
            0 ->
                return FeatureHolder(
                    FxNimbus.getSdk,
                    "homescreen",
                    HomescreenFactory(),
                )
            else -> return Unit
        }
    }
}
