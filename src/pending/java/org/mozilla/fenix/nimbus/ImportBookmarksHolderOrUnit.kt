package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared by two lambdas: [classId] 0 creates the feature holder, any other value returns [Unit].
 */
class ImportBookmarksHolderOrUnit : Function0<Any> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(): Any {
        // Only id 0 produces a holder for "import-bookmarks". All other ids return Unit, not a
        // holder or null.
        when (this.classId.toInt()) {
            0 ->
                return FeatureHolder(
                    FxNimbus.getSdk,
                    "import-bookmarks",
                    ImportBookmarksFactory(),
                )
            else -> return Unit
        }
    }
}
