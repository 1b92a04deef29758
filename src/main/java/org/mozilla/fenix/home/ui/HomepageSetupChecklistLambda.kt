/*
 * Holds a setup checklist state and the homepage interactor and hands them to
 * MaybeAddSetupChecklist when called with a composer, so the call can be kept and run later as a
 * (Composer, Int) -> Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import org.mozilla.fenix.components.appstate.setup.checklist.SetupChecklistState
import org.mozilla.fenix.home.interactor.HomepageInteractor

/**
 * A wrapper class for setup checklist composable function call
 */
class HomepageSetupChecklistLambda(
    val state : SetupChecklistState,
    val interactor: HomepageInteractor,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return MaybeAddSetupChecklist(state, interactor, composer, updateChangedFlags(1))
    }
}
