/*
 * Holds everything TopSitesSection needs (the state, a flag, the interactor and two no-argument
 * callbacks), so the section can run later as a (Composer, Int) -> Unit. Argument order matters
 * because function1 and function2 have the same type, so swapping them would still compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import org.mozilla.fenix.home.topsites.TopSiteState
import org.mozilla.fenix.home.topsites.interactor.TopSiteInteractor

/**
 * A wrapper class for top sites section composable function call
 */
class HomepageTopSitesLambda(
    val state : TopSiteState,
    val flag : Boolean,
    val interactor: TopSiteInteractor,
    val function1: () -> Unit,
    val function2: () -> Unit,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return TopSitesSection(
            state,
            flag,
            interactor,
            function1,
            function2,
            composer,
            updateChangedFlags(1),
        )
    }
}
