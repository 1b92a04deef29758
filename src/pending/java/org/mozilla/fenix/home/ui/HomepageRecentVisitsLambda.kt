/*
 * Holds a recent visits list and its interactor, so the RecentlyVisitedSection call can run later
 * as a (Composer, Int) -> Unit. The list is passed on unchanged, typed only as List<*>.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer

import com.google.android.gms.internal.fido.zzbq

import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor

/**
 * A wrapper class for recent visit section composable function call
 */
class HomepageRecentVisitsLambda(
    val list: List<*>,
    val interactor: RecentVisitsInteractor,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return RecentlyVisitedSection(list, interactor, composer, zzbq.updateChangedFlags(1))
    }
}
