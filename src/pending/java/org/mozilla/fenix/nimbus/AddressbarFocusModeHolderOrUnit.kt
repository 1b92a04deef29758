package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared by two lambdas: [classId] 0 creates the feature holder, any other value returns [Unit].
 */
class AddressbarFocusModeHolderOrUnit : Function0<Any> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(): Any {
        when (this.classId.toInt()) {
            // Id 0 wraps the factory that ignores preferences and builds the feature from
            // variables. Every other id returns Unit.
            0 ->
                return FeatureHolder(
                    FxNimbus.getSdk,
                    "addressbar-focus-mode",
                    AddressbarFocusModeFactory(),
                )
            else -> return Unit
        }
    }
}
