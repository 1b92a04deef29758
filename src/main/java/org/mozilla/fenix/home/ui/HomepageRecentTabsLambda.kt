/*
 * Holds a recent tabs interactor, a list and a flag, so RecentTabsSection can be called later with
 * a composer. The arguments reach the section in the order the constructor takes them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import org.mozilla.fenix.home.recenttabs.interactor.RecentTabInteractor

/**
 * A wrapper class for recent tabs section composable function call
 */
class HomepageRecentTabsLambda(
    val interactor: RecentTabInteractor,
    val list: List<*>,
    val flag: Boolean,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return RecentTabsSection(interactor, list, flag, composer, updateChangedFlags(1))
    }
}
