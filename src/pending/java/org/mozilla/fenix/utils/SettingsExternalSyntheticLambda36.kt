/*
 * Chooses by classId: 0 reads the captured Settings' isAutofillSupported, 1 runs the captured
 * function, and any other value opens history in private mode on the captured HistoryFragment.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.library.history.HistoryFragment

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda36`(
    val captured: Any?,
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> (captured as Settings).isAutofillSupported
            1 -> {
                (captured as Function0<*>).invoke()
                // Both action branches return Unit and discard any result.
                Unit
            }
            else -> {
                (captured as HistoryFragment).openHistoryInPrivate()
                Unit
            }
        }
    }
}
