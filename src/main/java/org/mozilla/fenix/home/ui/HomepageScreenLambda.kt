/*
 * Holds the homepage state, the interactor, two callbacks and a modifier, then draws Homepage with
 * them when called with a composer. function1 takes one nullable argument, named homepageMenuItem
 * in its type, while function2 takes none. The modifier is passed through as it is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.home.store.HomepageState

/**
 * A wrapper class for the homepage composable function call
 */
class HomepageScreenLambda(
    val state: HomepageState,
    val interactor: HomepageInteractor,
    val function1: (homepageMenuItem: Any?) -> Unit,
    val function2: () -> Unit,
    val modifier: Modifier,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return Homepage(
            state,
            interactor,
            function1,
            function2,
            modifier,
            composer,
            updateChangedFlags(73),
        )
    }
}
