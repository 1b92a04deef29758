/*
 * Forwards a no-argument click to HomepageInteractor.onDiscoverMoreClicked, so it can be passed
 * around as a plain () -> Unit.
 */
package org.mozilla.fenix.home.ui

import org.mozilla.fenix.home.interactor.HomepageInteractor

/**
 * A wrapper class for the discover more click action
 */
class HomepageDiscoverMoreLambda(
    val interactor: HomepageInteractor
) : () -> Unit {
    override fun invoke() {
        interactor.onDiscoverMoreClicked()
    }
}
