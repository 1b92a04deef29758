/*
 * Runs one of several no-argument bodies chosen by a byte tag, casting the stored target to the
 * type that body needs; a mismatched tag and target throws ClassCastException.
 */
package org.mozilla.fenix.nimbus

import mozilla.telemetry.glean.GleanInternalAPI
import org.mozilla.fenix.bookmarks.BookmarksStore
import org.mozilla.fenix.bookmarks.RootOverflowMenuDismissed

/**
 * Shared lambda body; [classId] selects which of the merged lambdas runs on [target].
 */
class OnboardingLambda(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        // Unknown keys map to null and are dropped, so an order list with one known and one
        // unknown key yields one panel; the default order is used only when the "order" list
        // itself is absent.
        0.toByte() -> (target as Onboarding).let { helper ->
            helper._variables.getStringList("order")?.map { k ->
                OnboardingPanel.enumMap[k]
            }
                ?.filterNot { it == null }
                ?.map { it!! } ?: helper._defaults.order
        }

        1.toByte() -> GleanInternalAPI.`$r8$lambda$DPg41u7qoQSO65YL7QTNa9okq_I`(target as String)
        else -> {
            (target as BookmarksStore).dispatch(RootOverflowMenuDismissed)
            Unit
        }
    }
}
