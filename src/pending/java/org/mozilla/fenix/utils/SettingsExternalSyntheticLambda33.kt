/*
 * Returns the fixed string "new_tab" for classId 0, null for 1, and the TabsTray call's result for
 * any other value.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TabsTray

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda33`(
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> "new_tab"
            1 -> null
            else -> TabsTray.`$r8$lambda$edSMT9d_fEJr6wChdHa9TO71llY`()
        }
    }
}
