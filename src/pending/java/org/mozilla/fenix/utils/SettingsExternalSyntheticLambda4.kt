/*
 * Returns cfrPopupsEnabled from the enablePopups feature's current FxNimbus value when classId is
 * 0, and for any other value returns the TabsTray call's result.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray
import org.mozilla.fenix.nimbus.FxNimbus

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda4`(
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> FxNimbus.features.enablePopups.value().cfrPopupsEnabled
            else -> TabsTray.`$r8$lambda$Cvag246gp6_EpjzgKGJBvjJdYeY`()
        }
    }
}
