/*
 * Provides two composable bodies, and the constructor used decides which one runs. The
 * SetupChecklistState constructor sets classId to 0 and renders the checklist Header. The
 * ProtectionsDashboardFragment constructor sets classId to 1 and renders the protections dashboard
 * from the blocked-tracker data in the app store. The dashboard path keeps its state mapper and
 * its click handler in the composer's remembered slots, so recomposition reuses them. It skips its
 * whole group when Compose reports that nothing changed.
 */
package org.mozilla.fenix.home.setup.ui

import androidx.activity.`ComponentDialog$$ExternalSyntheticLambda2`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.Fragment
import mozilla.components.feature.protection.dashboard.TrackersBlockedCategory
import mozilla.components.lib.state.ext.observeAsComposableState
import org.mozilla.fenix.components.appstate.blockedtrackers.BlockedTrackersState
import org.mozilla.fenix.components.appstate.setup.checklist.SetupChecklistState
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.trackingprotection.ProtectionsDashboardContent
import org.mozilla.fenix.trackingprotection.ProtectionsDashboardFragment
import org.mozilla.fenix.trackingprotection.ProtectionsDashboardFragmentLambda2

class SetupChecklistLambda5 : (Composer, Int) -> Unit {
    // Selects which of the merged lambda bodies runs.
    private val classId: Byte
    private val target: Any

    constructor(setupChecklistState: SetupChecklistState, changed: Int) {
        this.classId = 0
        this.target = setupChecklistState
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (classId.toInt()) {
            0 -> {
                val checklistState = target as SetupChecklistState
                Header(checklistState, composer, updateChangedFlags(1))
            }
            else -> {
                val protectionsDashboardFragment: Fragment = target as ProtectionsDashboardFragment
                // The first argument is false only when the low two bits of changed equal 2. For
                // changed = 2 the body is skipped whenever the composer allows it. For changed =
                // 0, 1 or 3 the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val appStore = protectionsDashboardFragment.requireContext().components.appStore
                    // On first composition this slot holds Composer.Empty, so a new
                    // ProtectionsDashboardFragmentLambda2 is created and stored. Later
                    // recompositions read back that same instance.
                    var mapper = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (mapper == empty) {
                        mapper = ProtectionsDashboardFragmentLambda2()
                        composer.updateRememberedValue(mapper)
                    }
                    val blockedTrackersState: State<*> = appStore.observeAsComposableState(
                        mapper as ProtectionsDashboardFragmentLambda2,
                        composer,
                        56,
                    )
                    // All three fields come from the one State value observed in this composition.
                    // The dashboard therefore gets a consistent snapshot.
                    val trackersBlockedCount = (blockedTrackersState.value as BlockedTrackersState).trackersBlockedCount
                    val trackersBlockedThisWeek: List<TrackersBlockedCategory> =
                        (blockedTrackersState.value as BlockedTrackersState).trackersBlockedThisWeek
                    val earliestTrackingDate: Long? =
                        (blockedTrackersState.value as BlockedTrackersState).earliestTrackingDate
                    val fragmentChanged = composer.changedInstance(protectionsDashboardFragment)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt on first composition and whenever the fragment
                    // instance differs from the previous composition. This way it never keeps a
                    // reference to an old fragment.
                    if (fragmentChanged || onClick == empty) {
                        onClick = `ComponentDialog$$ExternalSyntheticLambda2`(protectionsDashboardFragment, 3.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    ProtectionsDashboardContent(
                        trackersBlockedCount,
                        trackersBlockedThisWeek,
                        earliestTrackingDate,
                        onClick as () -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    constructor(protectionsDashboardFragment: ProtectionsDashboardFragment) {
        this.classId = 1
        this.target = protectionsDashboardFragment
    }
}
