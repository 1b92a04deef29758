package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared by two lambdas: [classId] 0 creates the feature holder, any other value returns null.
 */
class IsolatedContentProcessesHolderOrNull : Function0<Any?> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(): Any? {
        // Unlike the Unit-returning classes alongside it, any id other than 0 returns null here,
        // so callers must handle null.
        when (this.classId.toInt()) {
            0 ->
                return FeatureHolder(
                    FxNimbus.getSdk,
                    "isolated-content-processes",
                    IsolatedContentProcessesFactory(0),
                )
            else -> return null
        }
    }
}
