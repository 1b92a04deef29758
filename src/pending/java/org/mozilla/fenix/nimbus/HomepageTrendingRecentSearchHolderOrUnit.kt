package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared by two lambdas: [classId] 0 creates the feature holder, any other value returns [Unit].
 */
class HomepageTrendingRecentSearchHolderOrUnit : Function0<Any> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(): Any {
        // Only id 0 builds a holder, passing 0 to its factory. Every other id yields Unit, so
        // callers must not assume a holder.
        when (this.classId.toInt()) {
            0 ->
                return FeatureHolder(
                    FxNimbus.getSdk,
                    "homepage-trending-recent-search",
                    HomepageTrendingRecentSearchFactory(0),
                )
            else -> return Unit
        }
    }
}
