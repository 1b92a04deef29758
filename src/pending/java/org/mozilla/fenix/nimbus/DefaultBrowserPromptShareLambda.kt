/*
 * Binds an interaction callback to the fixed ShareClicked event, giving a no-argument function
 * that reports it on each call.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.compose.browser.awesomebar.internal.CurrentTabDetailsInteractions

class DefaultBrowserPromptShareLambda(private val onClick: (CurrentTabDetailsInteractions)->Unit):
    Function0<Unit> {
    override fun invoke() {
        onClick(CurrentTabDetailsInteractions.ShareClicked)
    }
}
