package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class TabGroupsOrVersionRegex(val classId: Byte) : () -> Any {
    override fun invoke(): Any = when (classId.toInt()) {
        0 -> FeatureHolder(
            FxNimbus.getSdk,
            "tab-groups",
            `FxNimbus$Features$$ExternalSyntheticLambda130`(),
        )
        // Any other id: three or four dot-separated groups of up to three digits.
        else -> Regex("(\\d{1,3}\\.){2,3}\\d{1,3}")
    }
}
