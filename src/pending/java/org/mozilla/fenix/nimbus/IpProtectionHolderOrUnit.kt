package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared by two lambdas: [classId] 0 creates the feature holder, any other value returns [Unit].
 */
class IpProtectionHolderOrUnit : Function0<Any> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(): Any {
        // Id 0 yields a new "ip-protection" holder on each call. Any other id yields Unit, never
        // null.
        when (this.classId.toInt()) {
            0 ->
                return FeatureHolder(
                    FxNimbus.getSdk,
                    "ip-protection",
                    IpProtectionFactory(),
                )
            else -> return Unit
        }
    }
}
