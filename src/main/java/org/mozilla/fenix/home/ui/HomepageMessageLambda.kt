/*
 * Runs one of two no-argument actions picked by classId and casts first and second for each
 * branch. Id 0 reports a closed message card by handing the message from NimbusMessageState to the
 * HomepageInteractor. Any other id passes the GeckoResult in second to dismissSafely on the
 * autocomplete request in first.
 */
package org.mozilla.fenix.home.ui

import mozilla.components.browser.engine.gecko.prompt.dismissSafely

import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.home.store.NimbusMessageState
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/**
 * A wrapper class for a few actions without arguments, chosen by [classId]:
 * closing a message card or dismissing an autocomplete prompt.
 */
class HomepageMessageLambda(
    val first: Any,
    val second: Any,
    val classId: Byte
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                (first as HomepageInteractor).onMessageClosedClicked((second as NimbusMessageState).message)
            }

            else -> (first as GeckoSession.PromptDelegate.AutocompleteRequest<*>)
                .dismissSafely(second as GeckoResult<GeckoSession.PromptDelegate.PromptResponse>)
        }
    }
}
