/*
 * Bundles three unrelated no-argument calls into one class, where classId picks the call and how
 * target is cast. Ids 0 and 1 call target as a function and yield Unit; any other id returns the
 * app store of a TranslationsDialogFragment.
 */
package org.mozilla.fenix.home.ui

import org.mozilla.fenix.browser.browsingmode.BrowsingMode
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.translations.TranslationsDialogFragment

/**
 * A wrapper class for a few actions without arguments, chosen by [classId].
 * The last one returns the app store of a translations dialog.
 */
class HomepageActionLambda(
    val target: Any,
    val classId: Byte
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            // target must be the type that classId expects, or the cast throws ClassCastException.
            0.toByte() -> ( target as (BrowsingMode) -> Unit ).invoke(BrowsingMode.Normal)

            1.toByte() -> ( target as (String) -> Unit ).invoke("")

            else -> ( target as TranslationsDialogFragment ).requireComponents.appStore
        }
    }
}
