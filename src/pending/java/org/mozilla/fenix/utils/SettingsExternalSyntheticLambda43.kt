/*
 * Returns the fixed string "bookmark" when classId is 0 and the TabsTray call's result for any
 * other value.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda43`(
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> "bookmark"
            else -> TabsTray.`$r8$lambda$Q86Cnvsd2NZ6kSqEYnYxYF51XgI`()
        }
    }
}
