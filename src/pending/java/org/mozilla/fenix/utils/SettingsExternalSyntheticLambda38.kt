/*
 * Returns, by classId, the continuousOnboarding feature's enabled flag for 0, the constant true
 * for 1, the TabsTray call's result for 2, and Unit for any other value.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda38`(
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> FxNimbus.features.continuousOnboarding.value().enabled
            1 -> true
            2 -> TabsTray.`$r8$lambda$6cyOyksD51Uu_oYnSmz9EwZNYH0`()
            else -> Unit
        }
    }
}
