/*
 * With classId 0 this returns a FirstSession helper's result; any other value returns the result
 * of m() on the imported FrameworkSQLiteOpenHelper class unchanged.
 */
package org.mozilla.fenix.GleanMetrics

import androidx.sqlite.db.framework.`FrameworkSQLiteOpenHelper$OpenHelper$$ExternalSyntheticOutline0`

/** Shared function body; [classId] selects which branch runs. */
class FirstSessionLambda1(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> FirstSession.`$r8$lambda$aDviMM989qUya0IDoy5mi01nerE`()
        else -> `FrameworkSQLiteOpenHelper$OpenHelper$$ExternalSyntheticOutline0`.m()
    }
}
